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

    /** exit: run when the focus leaves the node; it answers FocusRequester.Default, Cancel or another requester. */
    public void a(kotlin.jvm.functions.Function1 block) {
        exit = block;
    }

    /** enter: run when the focus comes into the node; it answers as exit does. */
    public void d(kotlin.jvm.functions.Function1 block) {
        enter = block;
    }
}
