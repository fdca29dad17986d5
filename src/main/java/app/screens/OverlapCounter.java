/*
 * Coroutine body that checks, for each channel, whether any program from
 * AppState.findMatchingPlaylists overlaps the range from rangeStart to rangeEnd, and whether the
 * channel has a custom logo. It then reduces those flags to a GuideResult of channel count,
 * overlapping count, and count of overlapping channels without a logo.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.GuideResult;
import app.playlist.OverlapFlags;
import app.playlist.Program;

import collections.Collections2;
import collections.ListUtils;

import continuations.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import functions.Function2;

import lambdas.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OverlapCounter extends SuspendLambda implements Function2 {
    public final List channels;
    public final long rangeStart;
    public final long rangeEnd;

    public OverlapCounter(List channels, long rangeStart, long rangeEnd, Continuation continuation) {
        super(2, continuation);
        this.channels = channels;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OverlapCounter(this.channels, this.rangeStart, this.rangeEnd, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a fresh instance and returns the GuideResult it builds.
        return ((OverlapCounter) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        List<OverlapFlags> flags = new ArrayList<>(Collections2.collectionSizeOrDefault((Iterable) this.channels, 10));

        for (Channel channel : (Iterable<Channel>) this.channels) {
            final List programs = AppState.findMatchingPlaylists(channel);
            boolean overlaps = false;
            if (!programs.isEmpty()) {
                final Iterator iterator = programs.iterator();

                while (iterator.hasNext()) {
                    final Program program = (Program) iterator.next();
                    // Touching ends do not count. For the range 100–200, a program from 50 to 100
                    // fails because stop 100 is not greater than 100, while one from 150 to 250
                    // counts. The loop stops at the first hit.
                    if (program.stop > rangeStart && program.start < rangeEnd) {
                        overlaps = true;
                        break;
                    }
                }
            }

            // One flag pair per channel, in channel order, so total equals the channel count.
            flags.add(new OverlapFlags(overlaps, AppState.customLogo(channel) != null));
        }

        int total = flags.size();

        int overlapping = 0;
        if (flags.isEmpty()) {
            overlapping = 0;
        } else {
            overlapping = 0;

            for (final OverlapFlags entry : flags) {
                // The < 0 test catches int wrap-around past Integer.MAX_VALUE and throws through
                // throwCountOverflow.
                if (entry.overlaps && ++overlapping < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }

        int withoutLogo = 0;
        if (!flags.isEmpty()) {
            final Iterator iterator = flags.iterator();

            withoutLogo = 0;
            while (iterator.hasNext()) {
                final OverlapFlags entry = (OverlapFlags) iterator.next();
                // Counts channels that overlap and have no custom logo. For example, flags
                // (true,false), (true,true) and (false,false) give overlapping 2 and withoutLogo
                // 1.
                if (entry.overlaps && !entry.hasCustomLogo && ++withoutLogo < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }

        return new GuideResult(total, overlapping, withoutLogo);
    }
}
