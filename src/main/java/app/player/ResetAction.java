/*
 * Closes the player overlay by setting the overlay state to OverlayMode.NONE, then resets playback
 * by passing every other field to CardsKt.resetPlayback. The overlay is cleared before that call,
 * so it is already NONE even if resetPlayback throws.
 */
package app.player;

import app.cards.CardsKt;

import java.util.List;

public final class ResetAction implements X3.a_2 {
    public final I.Z_2 error;
    public final I.Z_2 loading;
    public final ChannelPlayer player;
    public final h4.x_2 session;
    public final I.Z_2 selected;
    public final I.Z_2 state;
    public final I.d0_2 subtitleOptions;
    public final I.Z_2 subtitles;
    public final List tracks;
    public final I.d0_2 audioOptions;

    /**
     * The arguments after state follow resetPlayback's parameter order exactly, so a reordering in
     * one must be mirrored in the other.
     */
    public ResetAction(I.Z_2 state, List tracks, I.Z_2 selected, I.Z_2 subtitles, I.d0_2 audioOptions, I.d0_2 subtitleOptions, ChannelPlayer player, h4.x_2 session, I.Z_2 error, I.Z_2 loading) {
        this.state = state;
        this.tracks = tracks;
        this.selected = selected;
        this.subtitles = subtitles;
        this.audioOptions = audioOptions;
        this.subtitleOptions = subtitleOptions;
        this.player = player;
        this.session = session;
        this.error = error;
        this.loading = loading;
    }

    @Override
    public final Object a() {
        OverlayMode overlayMode = OverlayMode.NONE;
        this.state.setValue(overlayMode);
        CardsKt.resetPlayback(this.tracks, this.selected, this.subtitles, this.audioOptions, this.subtitleOptions, this.player, this.session, this.error, this.loading);
        return K3.o_2.a;
    }
}
