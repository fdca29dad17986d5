/*
 * Click action with two behaviours, picked by the constructor that built it. Mode 0 calls a lambda
 * with the list currently held in state and the stored index. Mode 1 passes the first counter to a
 * helper with -1 and then writes the index into the second counter.
 */
package app.guide;

import android.support.v4.media.session.b_2;

import core.Unit;
import functions.Action0;
import functions.ComposeLambda;
import runtime.FormatCounter;
import runtime.MutableState;

import java.util.List;

public final class SelectItemAction implements Action0 {
    public final int $index;
    /**
     * The lambda constructor sets this to 0 and the counter constructor sets it to 1. Any value
     * other than 0 takes the counter branch.
     */
    public final int mode;
    public final MutableState state;
    public final Object target;

    public SelectItemAction(int i, FormatCounter formatCounter, FormatCounter counter) {
        this.mode = 1;
        this.$index = i;
        this.target = formatCounter;
        // The second counter is kept in the MutableState-typed field, which is why execute casts
        // it back to FormatCounter.
        this.state = counter;
    }

    public SelectItemAction(ComposeLambda composeLambda, int i, MutableState guideMode) {
        this.mode = 0;
        this.target = composeLambda;
        this.$index = i;
        this.state = guideMode;
    }

    @Override
    public final Object execute() {
        switch (this.mode) {
            case 0:
                ((ComposeLambda) this.target).invoke((List) this.state.getValue(), Integer.valueOf(this.$index));
                return Unit.INSTANCE;
            default:
                // In mode 1, target holds the first counter, and it is handed to the helper before
                // the index is written.
                b_2.h(-1, (FormatCounter) this.target);
                ((FormatCounter) this.state).setIntValue(this.$index);
                return Unit.INSTANCE;
        }
    }
}
