// Stand-in for androidx.compose.ui.focus.FocusProperties: what a focusProperties block sets.
package Z;

public class j_2 {
    public boolean canFocus = true;
    public Object enter;
    public Object exit;

    /** canFocus = value. */
    public void c(boolean value) {
        canFocus = value;
    }

    /** onEnter. */
    public void a(kotlin.jvm.functions.Function1 block) {
        enter = block;
    }

    /** onExit. */
    public void d(kotlin.jvm.functions.Function1 block) {
        exit = block;
    }
}
