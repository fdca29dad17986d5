// Stand-in for androidx.compose.ui.node.ModifierNodeElement: an element that makes a Modifier.Node (f) for the
// node it is set on; the node hears focus changes (FocusEventModifierNode) and puts its semantics in the print.
package t0;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;

public abstract class G_2 implements U.Modifier {
    /** create(). */
    public abstract U.n_2 f();

    /** update(node). */
    public abstract void g(U.n_2 node);

    @Override
    public void applyTo(LayoutNode node) {
        U.n_2 made = f();
        List<String> shown = new ArrayList<>();
        semantics(made, node, shown);
        if (made instanceof Z.c_2 || made instanceof focus.FocusEventNode) {
            java.util.function.Consumer<LayoutNode> listener = n -> {
                Z.r_2 state = androidx.compose.ui.focus.a_2.state(n);
                if (made instanceof Z.c_2) ((Z.c_2) made).s(state);
                if (made instanceof focus.FocusEventNode) ((focus.FocusEventNode) made).onFocusEvent(state);
                semantics(made, n, shown);
            };
            node.focusListeners.add(listener);
            // A node made anew (the element recomposed) where the focus is hears the focus state now, as Compose's
            // inserted focus event node does.
            if (node.hasFocus()) listener.accept(node);
        }
    }

    /** Replaces the semantics this element's node last showed with what it reports now. */
    private static void semantics(U.n_2 made, LayoutNode node, List<String> shown) {
        if (!(made instanceof b0_2)) return;
        node.semantics.removeAll(shown);
        shown.clear();
        ((b0_2) made).e((key, value) -> shown.add(key.a + "=" + value));
        node.semantics.addAll(shown);
    }
}
