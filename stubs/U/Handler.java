// Helper of the Compose stand-in: a modifier element that puts one handler (click, key, focus, semantics) on its node.
package U;

import androidx.compose.ui.node.LayoutNode;
import java.util.function.Consumer;

public final class Handler implements o_2, Modifier {
    public final String kind;
    private final Consumer<LayoutNode> apply;

    public Handler(String kind, Consumer<LayoutNode> apply) {
        this.kind = kind;
        this.apply = apply;
    }

    @Override
    public void applyTo(LayoutNode node) {
        apply.accept(node);
    }

    /** modifier followed by a handler element. */
    public static U.Modifier add(o_2 modifier, String kind, Consumer<LayoutNode> apply) {
        return (modifier == null ? l_2.a : modifier).e(new Handler(kind, apply));
    }

    /** The Boolean a Kotlin key lambda returned, as a consumed flag. */
    static boolean consumed(Object result) {
        return Boolean.TRUE.equals(result);
    }

    /** Wraps a key lambda (Function1 of l0.b_2 to Boolean) as the node's key handler. */
    public static java.util.function.Predicate<android.view.KeyEvent> keys(kotlin.jvm.functions.Function1 handler) {
        return event -> consumed(handler.invoke(new l0.b_2(event)));
    }
}
