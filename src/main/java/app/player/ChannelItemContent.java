/*
 * Item content for a lazy list of channels. The item position is mapped through $indices to a
 * channel index, which picks the Channel from $channels. Each item renders
 * PlayerScreen.TimedChannelCard with the shared time and progress and marks itself selected when
 * its channel index equals $selectedIndex. A click runs an ActionTask in mode 0, which passes the
 * channel index to $onSelect.
 */
package app.player;

import app.playlist.Channel;

import androidx.compose.runtime.ComposerImpl;

import functions.Function0;
import functions.Function1;
import functions.Function4;
import internal.Intrinsics;
import stdlib.Unit;

import java.util.List;

public final class ChannelItemContent implements Function4 {
            /**
             * Maps each item position to an Integer index into $channels.
             */
            public final List $indices;
            public final List $channels;
            public final long $timeMs;
            public final int $progress;
            public final int $selectedIndex;
            public final Function1 $onSelect;

            public ChannelItemContent(List indices, List channels, long timeMs, int progress, int selectedIndex, Function1 onSelect) {
                this.$indices = indices;
                this.$channels = channels;
                this.$timeMs = timeMs;
                this.$progress = progress;
                this.$selectedIndex = selectedIndex;
                this.$onSelect = onSelect;
            }

            @Override
            public final Object invoke(Object scope, Object index, Object composer, Object changed) {
                invoke((v.c_2) scope, ((Number) index).intValue(), (ComposerImpl) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(v.c_2 lazyItemScope, int index, ComposerImpl composer, int changed) {
                int dirty = changed;
                Intrinsics.e(lazyItemScope, "$this$items");
                // With changed 0 and composer.e(index) false, dirty is 16, and 16 & 145 is 16, not
                // 144, so the skip check also needs bit 128 from the caller.
                if ((changed & 48) == 0) {
                    dirty = changed | (composer.e(index) ? 32 : 16);
                }
                if ((dirty & 145) == 144 && composer.C()) {
                    composer.P();
                    return;
                }
                // Example: $indices [4, 7] and index 1 give channel index 7. Either get throws
                // IndexOutOfBoundsException if a position or an index is out of range.
                int channelIndex = ((Number) this.$indices.get(index)).intValue();
                Channel channel = (Channel) this.$channels.get(channelIndex);
                boolean selected = channelIndex == this.$selectedIndex;
                U.l_2 modifier = U.l_2.a;
                composer.U(-2108994495);
                Function1 onSelect = this.$onSelect;
                // The click action is rebuilt when onSelect or the channel index changes, so the
                // callback never keeps a stale index.
                boolean inputsChanged = composer.g(onSelect) | composer.e(channelIndex);
                Object remembered = composer.L();
                if (inputsChanged || remembered == I.l_2.a) {
                    remembered = new ActionTask(onSelect, channelIndex, 0);
                    composer.e0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.q(false);
                PlayerScreen.TimedChannelCard(channel, channelIndex, this.$timeMs, this.$progress, selected, true, modifier, onClick, composer, 1769472);
            }
        }
