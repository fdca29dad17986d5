// Stand-in for androidx.compose.ui.focus.FocusRequester: keeps the nodes it is attached to and focuses them.
package Z;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;

public class o_2 implements focus.FocusHandle, p_2 {
    /** FocusRequester.Default and FocusRequester.Cancel. */
    public static final o_2 b = new o_2();
    public static final o_2 c = new o_2();

    private final List<LayoutNode> nodes = new ArrayList<>();
    /** The FocusRequesterModifierNodes of the library's own focus system (none in this stand-in). */
    public final K.d_2 a = new K.d_2(new Object[16]);

    /** Called when a focusRequester() modifier is set on node. */
    public void attach(LayoutNode node) {
        nodes.removeIf(n -> !n.isAttached() || !n.requesters.contains(this));
        if (!nodes.contains(node)) nodes.add(node);
    }

    /** requestFocus(): true when an attached node (or one below it) whose modifier still holds this requester took
     * the focus. */
    @Override
    public boolean requestFocus() {
        for (LayoutNode n : new ArrayList<>(nodes)) {
            if (n.isAttached() && n.requesters.contains(this) && n.requestFocus()) return true;
        }
        if (nodes.isEmpty()) throw new IllegalStateException("FocusRequester is not initialized.");
        return false;
    }

    @Override
    public void b() {
        requestFocus();
    }

}
