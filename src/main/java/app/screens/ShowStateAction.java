/*
 * Click handler that passes a VodPlay of the stored ResumeEntry (a one-entry list), with 0 and
 * true, to onAction. Both index branches do exactly the same, so index has no
 * effect on the outcome.
 */
package app.screens;

import app.player.VodPlay;
import app.playlist.ResumeEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowStateAction implements b4.Function0 {
    public final int index;
    public final Function1 onAction;
    public final ResumeEntry entry;

    public ShowStateAction(Function1 onAction, ResumeEntry resumeEntry, int index) {
        this.index = index;
        this.onAction = onAction;
        this.entry = resumeEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onAction.invoke(new VodPlay(R2.D_2.C(this.entry), 0, true));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new VodPlay(R2.D_2.C(this.entry), 0, true));
                return Unit.INSTANCE;
        }
    }
}
