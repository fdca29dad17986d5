/*
 * Composable content for one channel card in a row, called with an item scope, an index, the
 * composer and change flags. It looks up the channel and marks it focused when index equals
 * focusedIndex, attaching the focus requester only in that case. It checks favorites by the
 * channel's urlKey, remembers a click callback bound to the index, and renders
 * PlayerScreen.TimedChannelCard. When the flags show no change and composer.C() allows it, the
 * body is skipped instead.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;
import app.playlist.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Set;

public final class ChannelRowContent extends Lambda implements Function4 {
    public final List<Channel> $channels;
    public final int $focusedIndex;
    public final Set<String> $favoriteIds;
    public final Z.o_2 $focusRequester;
    public final long $itemHeight;
    public final Function1 $onClick;
    public final int $rowIndex;

    public ChannelRowContent(List<Channel> list, long itemHeight, int rowIndex, int focusedIndex, Set<String> set, Z.o_2 focusRequester, Function1 function1) {
        super(4);
        this.$channels = list;
        this.$itemHeight = itemHeight;
        this.$rowIndex = rowIndex;
        this.$focusedIndex = focusedIndex;
        this.$favoriteIds = set;
        this.$focusRequester = focusRequester;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((v.c_2) obj, ((Number) obj2).intValue(), (ComposerImpl) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v.c_2 itemScope, int index, ComposerImpl composer, int changed) {
        int dirty;
        // If the caller did not report itemScope's state, composer.g compares it and records 4
        // (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Likewise for index: 32 when it changed, 16 when it did not.
            dirty |= composer.e(index) ? 32 : 16;
        }
        // The body is skipped only when the flags report both arguments unchanged and the composer
        // permits skipping; otherwise it runs.
        if ((dirty & 147) != 146 || !composer.C()) {
            Channel channel = this.$channels.get(index);
            composer.U(-953971307);
            boolean focused = index == this.$focusedIndex;
            // Favorites are matched on the channel's urlKey, so favoriteIds must hold those keys.
            boolean isFavorite = this.$favoriteIds.contains(channel.getUrlKey());
            U.o_2 modifier = U.l_2.a;
            if (index == this.$focusedIndex) {
                // Only the focused card receives the focus requester, so one requester is bound to
                // at most one card.
                modifier = androidx.compose.ui.focus.a_2.b(modifier, this.$focusRequester);
            }
            composer.U(-2108979871);
            Function1 onClick = this.$onClick;
            boolean onClickChanged = composer.g(onClick);
            int indexBits = dirty & 112;
            // Recreate the click callback when the handler or the index changed
            boolean invalid = onClickChanged | (((indexBits ^ 48) > 32 && composer.e(index)) || (dirty & 48) == 32);
            Object remembered = composer.L();
            // On the first pass, or when invalid is true, a new IntCallback(onClick, index, 0)
            // is stored with e0 and reused on later recompositions.
            if (invalid || remembered == I.l_2.a) {
                remembered = new IntCallback(onClick, index, 0);
                composer.e0(remembered);
            }
            Function0 onItemClick = (Function0) remembered;
            composer.q(false);
            PlayerScreen.TimedChannelCard(channel, index, this.$itemHeight, this.$rowIndex, focused, isFavorite, modifier, onItemClick, composer, indexBits);
            // Closes the group opened by U(-953971307); the earlier q(false) closed the one opened
            // by U(-2108979871).
            composer.q(false);
            return;
        }
        // Reached only when nothing changed; P() skips the rest of this group.
        composer.P();
    }
}
