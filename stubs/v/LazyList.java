// Helper of the Compose stand-in: a lazy list node composes all of its items (nothing is measured, so none is
// left out).
package v;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;

public class LazyList implements LazyListScope, androidx.compose.foundation.lazy.LazyListScope, lazy.LazyListScope, LazyItemScope,
        lazy.LazyItemScope, lazy.BoxScope, lazylist.LazyItemScope, lazylayout.LazyItemScope {
    private final List<Object[]> entries = new ArrayList<>();

    @Override
    public void item(Object key, Object contentType, Object content) {
        entries.add(new Object[] {content, null, key != null ? key : "item" + entries.size()});
    }

    @Override
    public void items(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            Object itemKey = key instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1) key).invoke(i) : null;
            entries.add(new Object[] {itemContent, i, itemKey != null ? itemKey : "item" + entries.size()});
        }
    }

    /** Emits the list node, then each item's content in a group keyed by the item's key, in order. */
    public static LayoutNode compose(String name, U.o_2 modifier, Object state, kotlin.jvm.functions.Function1 content,
            ComposerImpl composer) {
        LazyList scope = new LazyList();
        content.invoke(scope);
        if (state instanceof androidx.compose.foundation.lazy.LazyListState) {
            ((androidx.compose.foundation.lazy.LazyListState) state).laidOut(scope.entries.size());
        }
        LayoutNode node = composer.startNode(name, U.a_2.d(modifier == null ? U.l_2.a : modifier, composer));
        int first = state instanceof androidx.compose.foundation.lazy.LazyListState
                ? ((androidx.compose.foundation.lazy.LazyListState) state).getFirstVisibleItemIndex() : 0;
        if (first > 0 && first < scope.entries.size()) node.semantics.add("scrolled to item " + first + ": " + scope.entries.get(first)[2]);
        java.util.Set<Object> seen = new java.util.HashSet<>();
        int position = 0;
        for (Object[] entry : scope.entries) {
            position++;
            // A key met twice keys its second item by position as well, so each item keeps a group of its own.
            composer.startGroup(0x1b5c1, seen.add(entry[2]) ? entry[2] : java.util.Arrays.asList(entry[2], position));
            if (entry[1] == null) ((kotlin.jvm.functions.Function3) entry[0]).invoke(scope, composer, 0);
            else ((kotlin.jvm.functions.Function4) entry[0]).invoke(scope, entry[1], composer, 0);
            composer.q(false);
        }
        composer.endNode();
        return node;
    }
}
