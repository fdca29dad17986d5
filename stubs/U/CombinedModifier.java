// Stand-in for androidx.compose.ui.CombinedModifier: two modifier chains one after the other.
package U;

import java.util.List;

/**
 * Compares by identity, unlike Compose, which compares outer and inner.
 */
public final class CombinedModifier implements o_2, Modifier {
    public final o_2 outer;
    public final o_2 inner;

    public CombinedModifier(o_2 outer, o_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void applyTo(androidx.compose.ui.node.LayoutNode node) {
        outer.applyTo(node);
        inner.applyTo(node);
    }

    @Override
    public void elements(List<o_2> out) {
        outer.elements(out);
        inner.elements(out);
    }
}
