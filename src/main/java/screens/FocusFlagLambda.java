/*
 * Focus callback of the category list: keeps in flag whether focus is inside the list.
 */
package screens;

import androidx.compose.ui.focus.FocusState;

public final class FocusFlagLambda implements b4.c_2 {
    public final I.Z_2 flag;
    public final int kind;

    public FocusFlagLambda(I.Z_2 flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object b(Object state) {
        flag.setValue(((FocusState) state).getHasFocus());
        return kotlin.Unit.INSTANCE;
    }
}
