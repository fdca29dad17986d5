// Stand-in for androidx.compose.ui.focus.FocusTargetNode. The stand-in keeps focus on the LayoutNodes of its tree
// (LayoutNode.requestFocus), so no modifier node of this kind is made; the type is here for the code that tests for it.
package androidx.compose.ui.focus;

public class FocusTargetNode extends U.n_2 {
    /** focusState. */
    public Z.r_2 D0() {
        return Z.r_2.Inactive;
    }

    /** invalidateFocus(). */
    public void G0() {
    }
}
