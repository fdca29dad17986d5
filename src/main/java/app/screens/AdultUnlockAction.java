/*
 * Runs a callback with the label "Unlock adult / locked groups" and a new DefaultActions. Mode 0
 * builds it with 12 and any other mode with 24. a() always returns N3.p_2.a, so the callback is
 * the only effect.
 */
package app.screens;

public final class AdultUnlockAction implements b4.a_2 {
    public final int mode;
    public final b4.e callback;

    public AdultUnlockAction(b4.e callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                app.player.DefaultActions actions = new app.player.DefaultActions(12);
                callback.invoke("Unlock adult / locked groups", actions);
                return N3.p_2.a;
            }
            default: {
                app.player.DefaultActions actions = new app.player.DefaultActions(24);
                callback.invoke("Unlock adult / locked groups", actions);
                return N3.p_2.a;
            }
        }
    }
}
