/*
 * Click handler that turns the stored ResumeEntry into a VOD item and passes a VodPlay built from
 * it, with 0 and true, to onAction. Both index branches do exactly the same, so index has no
 * effect on the outcome.
 */
package app.screens;

import app.player.VodPlay;
import app.playlist.ResumeEntry;
import app.util.CloseUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowStateAction implements Function0 {
    public final int index;
    public final Function1 onAction;
    public final ResumeEntry entry;

    public ShowStateAction(Function1 function1, ResumeEntry resumeEntry, int i) {
        this.index = i;
        this.onAction = function1;
        this.entry = resumeEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.onAction.invoke(new VodPlay(CloseUtils.toVodItem(this.entry), 0, true));
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(new VodPlay(CloseUtils.toVodItem(this.entry), 0, true));
                return Unit.INSTANCE;
        }
    }
}
