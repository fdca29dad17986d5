/*
 * Fields are set once and never change, so every invoke passes the same flags and callbacks to
 * PlayerScreen.ExitOverlay; only the composer differs between calls.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

/**
 * Restart lambda that re-invokes the player's exit overlay with the captured arguments.
 */
public final class ComposeInvoker implements b4.e {
    public final b4.a_2 onCloseOverlay;
    public final b4.a_2 onGoLive;
    public final b4.a_2 onHideBanner;
    public final b4.a_2 onLeave;
    public final boolean goLive;
    public final boolean bannerShown;
    public final boolean bannerHidden;
    public final boolean closeOverlay;
    /**
     * Flag bits from the original call, reused on every invoke.
     */
    public final int changedBits;

    /**
     * Parameter and field order match the argument order of the ExitOverlay call.
     */
    public ComposeInvoker(boolean closeOverlay, boolean goLive,
                          boolean bannerShown, boolean bannerHidden,
                          b4.a_2 onLeave, b4.a_2 onGoLive,
                          b4.a_2 onHideBanner, b4.a_2 onCloseOverlay,
                          int changedBits) {
        this.closeOverlay = closeOverlay;
        this.goLive = goLive;
        this.bannerShown = bannerShown;
        this.bannerHidden = bannerHidden;
        this.onLeave = onLeave;
        this.onGoLive = onGoLive;
        this.onHideBanner = onHideBanner;
        this.onCloseOverlay = onCloseOverlay;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed and discarded. The flags come from changedBits
        // with bit 0 forced on, passed through I.d_2.f0.
        int _i = I.d_2.f0(this.changedBits | 1);
        PlayerScreen.ExitOverlay(
                this.closeOverlay, this.goLive, this.bannerShown,
                this.bannerHidden, this.onLeave, this.onGoLive,
                this.onHideBanner, this.onCloseOverlay, c, _i);
        return N3.p_2.a;
    }
}
