/*
 * Scrolls a list to the Season that holds the episode named by a stored resume entry, and runs as
 * a one-shot coroutine body. It does nothing when the playback memo has a saved path. Otherwise it
 * takes the resume entry whose itemKey equals the user source's cacheKey(), derives an episode id
 * from that entry's key, and finds the first Season in $channels with an episode of that id. The
 * Season's index goes to $scroller.k. create copies the captured values into a new instance, and
 * invoke runs invokeSuspend on it at once.
 */
package app.screens;

import com.alsavia.tytv.ui.ScreenMemo;

import app.playlist.Episode;
import app.playlist.ResumeEntry;
import app.playlist.Season;
import app.playlist.VodItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelIndexSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenMemo $playback;
    public final List $channels;
    public final I.Z_2 $resume$delegate;
    public final VodItem $userSource;
    public final I.d0_2 $scroller;

    public ChannelIndexSync(ScreenMemo playback, List channels, I.Z_2 resume, VodItem userSource, I.d0_2 scroller,
            Continuation continuation) {
        super(2, continuation);
        this.$playback = playback;
        this.$channels = channels;
        this.$resume$delegate = resume;
        this.$userSource = userSource;
        this.$scroller = scroller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VodItem userSource = this.$userSource;
        List channels = this.$channels;
        I.Z_2 resume = this.$resume$delegate;
        return new ChannelIndexSync(this.$playback, channels, resume, userSource, this.$scroller, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ChannelIndexSync task = (ChannelIndexSync) create((l4.z_2) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        // Any non-null saved path, even an empty one, ends the coroutine before any resume state
        // is read.
        String savedPath = this.$playback.getSavedPath();
        Unit unit = Unit.INSTANCE;
        if (savedPath != null) {
            return unit;
        }
        float spacing = Dimens.spacing;
        // Find the resume entry belonging to the current source
        Iterator it = ((List) this.$resume$delegate.getValue()).iterator();
        Number found;
        Object entry;
        // A linear search that leaves entry null when nothing matches; areEqual compares
        // null-safely, so a null itemKey matches a null cacheKey().
        do {
            boolean hasNext = it.hasNext();
            found = null;
            if (!hasNext) {
                entry = null;
                break;
            }
            entry = it.next();
        } while (!Intrinsics.areEqual(((ResumeEntry) entry).itemKey, this.$userSource.cacheKey()));
        ResumeEntry resumeEntry = (ResumeEntry) entry;
        if (resumeEntry != null) {
            String key = resumeEntry.key;
            // A matching entry with a null key is handled like no entry at all, so nothing
            // scrolls.
            if (key != null) {
                // key is passed both as the text and as the fallback argument of k4.k_2.g1, with
                // '#' as the separator.
                String episodeId = k4.k_2.g1(key, '#', key);
                // Index of the first group that contains the resumed episode, or -1
                Iterator it2 = this.$channels.iterator();
                // Example: with seasons [A, B, C] and only B holding the id, the result is 1. When
                // no season holds it, the loop sets -1.
                int index = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        index = -1;
                        break;
                    }
                    List episodes = ((Season) it2.next()).episodes;
                    search: {
                        // An empty Season is skipped without iterating. The labelled break leads
                        // to index++ for a Season with no match, and the plain break after the
                        // inner loop ends the outer search with index at the match.
                        if (!episodes.isEmpty()) {
                            Iterator it3 = episodes.iterator();
                            do {
                                if (!it3.hasNext()) {
                                    break search;
                                }
                            } while (!Intrinsics.areEqual(((Episode) it3.next()).id, episodeId));
                            break;
                        }
                    }
                    index++;
                }
                Number number = new Integer(index);
                // Negative results are dropped, so $scroller.k only ever receives a non-negative
                // index.
                if (number.intValue() >= 0) {
                    found = number;
                }
                if (found != null) {
                    int value = found.intValue();
                    this.$scroller.k(value);
                }
                return unit;
            }
        }
        return unit;
    }
}
