/*
 * Clears a multiview selection from a no-argument callback, and which constructor ran fixes the
 * behaviour. Both branches first set the page state to -1. The S.q_2 branch writes the index and
 * then calls ScreenActions.syncState. The I.Z_2 branch resets the selection to Idle.IDLE and
 * writes the same index into both the index and count states.
 */
package app.screens;

import app.playlist.Idle;

public final class ClearSelectionAction implements b4.a_2 {
    public final int mode;
    public final int index;
    public final I.d0_2 pageState;
    public final Object selection;
    public final I.d0_2 indexState;
    public final I.d0_2 countState;

    /**
     * Only this constructor sets mode 1, which a() handles in its default branch.
     */
    public ClearSelectionAction(int index, I.d0_2 pageState, I.Z_2 selection, I.d0_2 indexState, I.d0_2 countState) {
        this.mode = 1;
        this.index = index;
        this.pageState = pageState;
        this.selection = selection;
        this.indexState = indexState;
        this.countState = countState;
    }

    public ClearSelectionAction(int index, I.d0_2 pageState, I.d0_2 indexState, S.q_2 selection, I.d0_2 countState) {
        this.mode = 0;
        this.index = index;
        this.pageState = pageState;
        this.indexState = indexState;
        this.selection = selection;
        this.countState = countState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                ScreenActions.setPage(-1, pageState);
                S.q_2 holder = (S.q_2) this.selection;
                I.d0_2 indexState = this.indexState;
                ScreenActions.setIndex(this.index, indexState);
                // syncState receives indexState after setIndex has already written the new index
                // into it.
                ScreenActions.syncState(holder, countState, indexState);
                return N3.p_2.a;
            }
            default: {
                ScreenActions.setPage(-1, pageState);
                Idle idle = Idle.IDLE;
                ((I.Z_2) this.selection).setValue(idle);
                I.d0_2 indexState = this.indexState;
                int index = this.index;
                indexState.k(index);
                countState.k(index);
                return N3.p_2.a;
            }
        }
    }
}
