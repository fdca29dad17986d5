/*
 * The player's side panels as plain composables: a track option's row (label, a mark when it is
 * chosen; a click picks it) and the overlay panel of the mode on show, with a Close row.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class PlayerPanels {
    private PlayerPanels() {
    }

    public static void trackOptionRow(TrackOption option, U.o_2 modifier, Function0 onClick, ComposerImpl composer, int changed) {
        composer.W(-1328373569);
        PlayerScreen.line(option.selected ? option.label + "  \u2713" : option.label, modifier, onClick, composer);
        PlayerScreen.restart(composer, c -> trackOptionRow(option, modifier, onClick, c, I.d_2.f0(changed | 1)));
    }

    public static void overlayPanel(LivePlayer player, OverlayMode mode, Function0 onClose, ComposerImpl composer, int changed) {
        composer.W(1622811437);
        String title = mode == OverlayMode.LIST ? "Channels" : mode == OverlayMode.AUDIO ? "Audio"
                : mode == OverlayMode.SUBS ? "Subtitles" : "Info";
        PlayerScreen.line(player.currentChannel != null ? title + " \u00b7 " + player.currentChannel.name : title, null, null, composer);
        PlayerScreen.line("Close", null, onClose, composer);
        PlayerScreen.restart(composer, c -> overlayPanel(player, mode, onClose, c, I.d_2.f0(changed | 1)));
    }
}
