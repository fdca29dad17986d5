// Helper of the Compose stand-in: LazyVerticalGrid composes all of its items (nothing is measured); its caller sets
// how many columns it has (an adaptive grid fills a TV screen's width), which the D-pad moves by.
package w;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;

public final class LazyGrid implements h_2, k_2, lazygrid.LazyGridItemScope {
    private final List<Object[]> entries = new ArrayList<>();

    @Override
    public void M(int count, Object key, Object span, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            Object itemKey = key instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1) key).invoke(i) : null;
            entries.add(new Object[] {itemContent, i, itemKey != null ? itemKey : "item" + entries.size()});
        }
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, ..., content): the grid node and every item. */
    public static LayoutNode compose(U.o_2 modifier, Object state, kotlin.jvm.functions.Function1 content,
            ComposerImpl composer) {
        LazyGrid scope = new LazyGrid();
        content.invoke(scope);
        if (state instanceof androidx.compose.foundation.lazy.grid.LazyGridState) {
            ((androidx.compose.foundation.lazy.grid.LazyGridState) state).laidOut(scope.entries.size());
        }
        LayoutNode node = composer.startNode("LazyVerticalGrid", U.a_2.d(modifier == null ? U.l_2.a : modifier, composer));
        java.util.Set<Object> seen = new java.util.HashSet<>();
        int position = 0;
        for (Object[] entry : scope.entries) {
            position++;
            // A key met twice keys its second item by position as well, so each item keeps a group of its own.
            composer.startGroup(0x1b5c1, seen.add(entry[2]) ? entry[2] : java.util.Arrays.asList(entry[2], position));
            ((kotlin.jvm.functions.Function4) entry[0]).invoke(scope, entry[1], composer, 0);
            composer.q(false);
        }
        composer.endNode();
        return node;
    }
}
