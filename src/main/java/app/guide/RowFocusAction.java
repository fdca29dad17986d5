/*
 * Toggles pick-up for one row. It first calls b_2.h with -1 and focusState. If a row is already
 * held it passes -1 to b_2.g; otherwise it records this index through b_2.g and in targetState,
 * then passes rows, moveState and targetState to b_2.e.
 */
package app.guide;

public final class RowFocusAction implements X3.a_2 {
    public final int index;
    public final I.d0_2 focusState;
    public final I.d0_2 positionState;
    public final I.d0_2 targetState;
    public final S.r_2 rows;
    public final I.d0_2 moveState;

    public RowFocusAction(int index, I.d0_2 focusState, I.d0_2 positionState, I.d0_2 targetState,
            I.d0_2 moveState, S.r_2 rows) {
        this.index = index;
        this.focusState = focusState;
        this.positionState = positionState;
        this.targetState = targetState;
        this.rows = rows;
        this.moveState = moveState;
    }

    @Override
    public final Object a() {
        android.support.v4.media.session.b_2.h(-1, this.focusState);
        I.d0_2 positionState = this.positionState;
        // Any non-negative position counts as a held row, whatever its index.
        if (positionState.j() >= 0) {
            android.support.v4.media.session.b_2.g(-1, positionState);
        } else {
            int index = this.index;
            android.support.v4.media.session.b_2.g(index, positionState);
            I.d0_2 targetState = this.targetState;
            targetState.k(index);
            android.support.v4.media.session.b_2.e(rows, moveState, targetState);
        }
        return K3.o_2.a;
    }
}
