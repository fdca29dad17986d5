/*
 * Runs one of two actions with the same captured flag, state and launcher, chosen by which
 * constructor built it: the first passes them to ScreenActions.launchRequest and the second to
 * MediaScreens.startVoiceSearch.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagAction implements Function0 {
    /**
     * Set only by the constructors, 0 or 1; the argument order used at the call site decides which
     * one applies.
     */
    public final int kind;
    public final boolean flag;
    public final I.Z_2 state;
    public final d.i_2 launcher;

    public FlagAction(boolean flag, I.Z_2 state, d.i_2 launcher) {
        this.kind = 0;
        this.flag = flag;
        this.state = state;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreenActions.launchRequest(this.flag, state, this.launcher);
                return Unit.INSTANCE;
            default:
                {
                    boolean flag = this.flag;
                    d.i_2 launcher = this.launcher;
                    MediaScreens.startVoiceSearch(flag, state, launcher);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Differs from the first constructor only in parameter order, which lets Java pick between
     * them; this one sets kind 1.
     */
    public FlagAction(boolean flag, d.i_2 launcher, I.Z_2 state) {
        this.kind = 1;
        this.flag = flag;
        this.launcher = launcher;
        this.state = state;
    }
}
