/*
 * Keeps PipHelper's shared fields in step with the screen in screenState each time it runs.
 * pipActive records whether that screen is a MultiView. An existing PiP host is released with a
 * message when Multi-view is on screen. currentPlaylistId is cleared whenever the screen is not a
 * PlayerScreen.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class DecoderStateUpdater extends U3.i_2 implements b4.e {
    public final I.Z_2 screenState;

    public DecoderStateUpdater(I.Z_2 screenState, S3.d_2 continuation) {
        super(2, continuation);
        this.screenState = screenState;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new DecoderStateUpdater(this.screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DecoderStateUpdater updater = (DecoderStateUpdater) create((l4.z_2) obj, (S3.d_2) continuation);
        N3.p_2 unit = N3.p_2.a;
        // The result of invokeSuspend is ignored, and invoke always returns the unit value.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        PipHelper.pipActive = this.screenState.getValue() instanceof MultiView;
        if (this.screenState.getValue() instanceof MultiView && PipHelper.host != null) {
            PipHelper.releasePip("Close Multi-view first: it already uses the extra video decoders.");
        }
        Screen screen = (Screen) this.screenState.getValue();
        if (!(screen instanceof PlayerScreen)) {
            PipHelper.currentPlaylistId = null;
        }
        return N3.p_2.a;
    }
}
