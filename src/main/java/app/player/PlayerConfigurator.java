/*
 * Applies settings to a player view: the keep-content flag is written on every call, and the
 * resize mode is written only when it differs from the view's current mode.
 */
package app.player;

public final class PlayerConfigurator implements X3.c_2 {
    public final boolean keepContent;
    public final int resizeMode;

    /**
     * The constructor takes resizeMode first, the reverse of the field order.
     */
    public PlayerConfigurator(int resizeMode, boolean keepContent) {
        this.keepContent = keepContent;
        this.resizeMode = resizeMode;
    }

    @Override
    public final Object b(Object argument) {
        A2.K_2 view = (A2.K_2) argument;
        Y3.l_2.e(view, "v");
        view.setKeepContentOnPlayerReset(keepContent);
        int currentMode = view.getResizeMode();
        int resizeMode = this.resizeMode;
        if (currentMode != resizeMode) {
            view.setResizeMode(resizeMode);
        }
        return K3.o_2.a;
    }
}
