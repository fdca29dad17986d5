/*
 * The player's side panels as plain composables: a track option's row (label, a mark when it is
 * chosen; a click picks it) and the overlay panel of the mode on show (the track lists for audio and
 * subtitles), with a Close row.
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

    /**
     * The panel of the mode on show: its title, then for the audio and subtitle panels the stream's
     * tracks (LazyListBuilder: the audio section, then the subtitle section with Off; a pick applies
     * the track and closes the panel), focus on the section asked for, and a Close row.
     */
    public static void overlayPanel(LivePlayer player, OverlayMode mode, Function0 onClose, ComposerImpl composer, int changed) {
        composer.W(1622811437);
        String title = mode == OverlayMode.LIST ? "Channels" : mode == OverlayMode.AUDIO ? "Audio"
                : mode == OverlayMode.SUBS ? "Subtitles" : "Info";
        PlayerScreen.line(player.currentChannel != null ? title + " \u00b7 " + player.currentChannel.name : title, null, null, composer);
        Z.FocusRequester closeFocus = (Z.FocusRequester) U.Ui.remember(composer, 1622811440, Z.FocusRequester::new);
        if (mode == OverlayMode.AUDIO || mode == OverlayMode.SUBS) {
            java.util.List audio = player.trackOptions(1);
            java.util.List subs = player.trackOptions(3);
            Z.FocusRequester audioFocus = (Z.FocusRequester) U.Ui.remember(composer, 1622811438, Z.FocusRequester::new);
            Z.FocusRequester subsFocus = (Z.FocusRequester) U.Ui.remember(composer, 1622811439, Z.FocusRequester::new);
            l0.c_2.b(null, null, null, false, null, null, null, true, new LazyListBuilder(audio.size(), audio, subs.size() - 1, subs,
                    audioFocus, player, b4.Function0.of(onClose), subsFocus), composer, 0, 0);
            Z.FocusRequester first = mode == OverlayMode.AUDIO && !audio.isEmpty() ? audioFocus : subsFocus;
            I.d_2.e(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> {
                try {
                    first.b();
                } catch (IllegalStateException noRow) {
                    // An empty section has no row to focus: Close takes it, so the keys stay with the player.
                    closeFocus.b();
                }
                return kotlin.Unit.INSTANCE;
            }, mode);
        }
        // The info panel's focus starts on Close, under the overlay's controls.
        PlayerScreen.line("Close", androidx.compose.ui.focus.a_2.b(U.l_2.a, closeFocus), onClose, composer);
        I.d_2.e(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> {
            if (mode == OverlayMode.INFO) closeFocus.b();
            return kotlin.Unit.INSTANCE;
        }, mode);
        PlayerScreen.restart(composer, c -> overlayPanel(player, mode, onClose, c, I.d_2.f0(changed | 1)));
    }
}
