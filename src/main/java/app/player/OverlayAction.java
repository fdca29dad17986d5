/*
 * Chooses one of four exit actions from its flags and runs the matching callback, returning the
 * shared unit value. closeOverlay takes precedence over goLive. After those, the banner is hidden
 * only when hideBanner is set and bannerHidden is not; every other case leaves.
 */
package app.player;

import app.crash.IllegalStateError;

public final class OverlayAction implements b4.a_2 {
    public final b4.a_2 onCloseOverlay;
    public final b4.a_2 onGoLive;
    public final b4.a_2 onHideBanner;
    public final boolean bannerHidden;
    public final boolean closeOverlay;
    public final boolean hideBanner;
    public final b4.a_2 onLeave;
    public final boolean goLive;

    /**
     * Parameter names don't match the fields they fill: overlayVisible sets closeOverlay, autoHide
     * sets goLive, autoHeight sets bannerHidden and startImmediately sets hideBanner.
     */
    public OverlayAction(boolean overlayVisible, boolean autoHide, boolean autoHeight,
                         boolean startImmediately, b4.a_2 onLeave, b4.a_2 onGoLive,
                         b4.a_2 onHideBanner, b4.a_2 onCloseOverlay) {
        super();
        this.closeOverlay = overlayVisible;
        this.goLive = autoHide;
        this.bannerHidden = autoHeight;
        this.hideBanner = startImmediately;
        this.onLeave = onLeave;
        this.onGoLive = onGoLive;
        this.onHideBanner = onHideBanner;
        this.onCloseOverlay = onCloseOverlay;
    }

    @Override
    public final Object a() {
        PlayerAction action;
        if (this.closeOverlay) {
            action = PlayerAction.CLOSE_OVERLAY;
        } else if (this.goLive) {
            action = PlayerAction.GO_LIVE;
        } else if (!this.hideBanner || this.bannerHidden) {
            action = PlayerAction.LEAVE;
        } else {
            action = PlayerAction.HIDE_BANNER;
        }
        // The cases map ordinals 0 to 3 to onLeave, onGoLive, onHideBanner and onCloseOverlay, so
        // reordering PlayerAction changes which callback runs.
        switch (action.ordinal()) {
            case 0:
                this.onLeave.a();
                break;
            case 1:
                this.onGoLive.a();
                break;
            case 2:
                this.onHideBanner.a();
                break;
            case 3:
                this.onCloseOverlay.a();
                break;
            default:
                throw new IllegalStateError(0);
        }
        return N3.p_2.a;
    }
}
