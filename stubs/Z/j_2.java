// Stand-in for androidx.compose.ui.focus.FocusProperties: what a focusProperties block sets.
package Z;

public class j_2 {
    public boolean canFocus = true;
    public Object enter;
    public Object exit;

    /** onEnter. */
    public void a(b4.c_2 block) {
        enter = block;
    }

    /** onExit. */
    public void d(b4.c_2 block) {
        exit = block;
    }
}
