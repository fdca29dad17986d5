/*
 * Draws one item of a lazily built list from the item scope and an index: it looks up the Channel
 * at that index in $channels and passes a composable built around MemoryNavLambda to
 * TvScreensKt.ProvideNavHost. All eleven captured fields are set once at construction and shared
 * by every item this lambda draws. Each item therefore differs only in its channel and index.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ScreenMemo;

import app.playlist.Channel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ChannelRowContent3 extends Lambda implements Function4 {
    public final List $channels;
    public final ScreenMemo $playback;
    public final String $title;
    public final Z.o_2 $pagerState;
    public final Function1 $onSelect;
    public final Function1 $onFocus;
    public final long $channelId;
    public final Map $extras;
    public final String $saveKey;
    public final Function1 $onLongPress;
    public final I.Z_2 $selected$delegate;

    public ChannelRowContent3(long channelId, I.Z_2 selected, Z.o_2 pagerState, Function1 onSelect, Function1 onFocus,
            Function1 onLongPress, ScreenMemo playback, String title, String saveKey, List channels, Map extras) {
        super(4);
        this.$channels = channels;
        this.$playback = playback;
        this.$title = title;
        this.$pagerState = pagerState;
        this.$onSelect = onSelect;
        this.$onFocus = onFocus;
        this.$channelId = channelId;
        this.$extras = extras;
        this.$saveKey = saveKey;
        this.$onLongPress = onLongPress;
        this.$selected$delegate = selected;
    }

    @Override
    public final Object invoke(Object itemsArg, Object episodeArg, Object composerArg, Object changedArg) {
        v.c_2 items = (v.c_2) itemsArg;
        int episode = ((Number) episodeArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the bits of changed under mask 6 are clear, they are filled from
        // composerImpl.g(items): 4 when it returns true, 2 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip the item when neither the scope nor the index changed
        if ((((changed & 0x30) == 0 ? dirty | (composerImpl.e(episode) ? 32 : 16) : dirty) & 0x93) == 146
                && composerImpl.C()) {
            composerImpl.P();
        } else {
            // The index goes straight into get, so it must lie inside $channels or get throws
            // IndexOutOfBoundsException.
            Channel channel = (Channel) this.$channels.get(episode);
            composerImpl.U(-153977240);
            // The captured fields are copied to locals and passed unchanged into MemoryNavLambda,
            // together with this item's channel and index.
            String title = this.$title;
            Function1 onLongPress = this.$onLongPress;
            I.Z_2 selected = this.$selected$delegate;
            ScreenMemo playback = this.$playback;
            Z.o_2 pagerState = this.$pagerState;
            Function1 onSelect = this.$onSelect;
            Function1 onFocus = this.$onFocus;
            long channelId = this.$channelId;
            Map extras = this.$extras;
            String saveKey = this.$saveKey;
            TvScreensKt.ProvideNavHost(Q.b_2.c(-892190976, new MemoryNavLambda(playback, title, channel, episode,
                    pagerState, b4.c_2.of(onSelect), b4.c_2.of(onFocus), channelId, extras, saveKey, b4.c_2.of(onLongPress), selected), composerImpl),
                    composerImpl, 6);
            // composerImpl.q(false) pairs with composerImpl.U on this branch only, so the skip
            // branch calls neither of them.
            composerImpl.q(false);
        }
        return Unit.INSTANCE;
    }
}
