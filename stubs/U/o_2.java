// Stand-in for androidx.compose.ui.Modifier: a chain of elements that the node tree reads (see U.Handlers).
package U;

import java.util.List;

public interface o_2 extends androidx.compose.ui.node.LayoutNode.Part {
    /** then(): this chain followed by other. */
    default Modifier e(o_2 other) {
        if (other == null || other == l_2.a) return Ui.of(this);
        if (this == l_2.a) return Ui.of(other);
        return new CombinedModifier(this, other);
    }

    /** then() under its real name. */
    default Modifier then(o_2 other) {
        return e(other);
    }

    /** Puts this element's handlers on the node it is set on (LayoutNode.Part); plain elements put none. */
    @Override
    default void applyTo(androidx.compose.ui.node.LayoutNode node) {
    }

    /** Adds the elements of this chain, outer first, to out. */
    default void elements(List<o_2> out) {
        out.add(this);
    }
}
