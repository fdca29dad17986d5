/*
 * A no-argument action that passes -1 to the held I.d0_2. Kind 0 goes through b_2.h(-1, state),
 * while every other kind calls state.k(-1) directly. Both return Unit.
 */
package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction2 implements Function0 {
    public final int kind;
    public final I.d0_2 state;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                android.support.v4.media.session.b_2.h(-1, this.state);
                return Unit.INSTANCE;
            default:
                this.state.k(-1);
                return Unit.INSTANCE;
        }
    }

    public ResetAction2(int i, I.d0_2 counter) {
        this.kind = i;
        this.state = counter;
    }
}
