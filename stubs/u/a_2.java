// Stand-in for androidx.compose.foundation.layout Spacer, Box and FlowRow composables.
package u;

import androidx.compose.runtime.ComposerImpl;

public final class a_2 {
    private a_2() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): the constraints are a TV
     * screen's. */
    public static void a(U.o_2 modifier, U.g alignment, boolean propagate, Object content, ComposerImpl composer, int changed) {
        U.Ui.layout(composer, new androidx.compose.foundation.layout.BoxMeasurePolicy(alignment == null ? U.b_2.j : alignment),
                modifier, content, CONSTRAINTS_SCOPE);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
    public static void b(U.o_2 modifier, O_2 horizontal, b_2 vertical, int maxItems, int maxLines, Object overflow,
            Object content, ComposerImpl composer, int changed, int defaults) {
        U.Ui.layout(composer, new androidx.compose.foundation.layout.RowMeasurePolicy(horizontal, U.b_2.s),
                modifier, content, FLOW_ROW_SCOPE);
    }

    /** Spacer(modifier). */
    public static void c(U.o_2 modifier, ComposerImpl composer) {
        U.Ui.leaf(composer, "Spacer", modifier, null);
    }

    static final layout.FlowRowScope FLOW_ROW_SCOPE = new layout.FlowRowScope() {
    };
    static final p_2 CONSTRAINTS_SCOPE = new BoxWithConstraintsScopeImpl();

    /** The scope BoxWithConstraints content receives, under every name the files give it. */
    static final class BoxWithConstraintsScopeImpl implements layout.ConstraintsScope, layout.BoxWithConstraintsScope {
    }
}
