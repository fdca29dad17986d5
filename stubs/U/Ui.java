// Helper of the Compose stand-in: how the UI composables of this stand-in emit their nodes (no measuring, no drawing).
package U;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;

public final class Ui {
    private Ui() {
    }

    /** The modifier as the type every alias of Modifier accepts. */
    public static Modifier of(o_2 modifier) {
        if (modifier == null) return l_2.a;
        return modifier instanceof Modifier ? (Modifier) modifier : new CombinedModifier(modifier, l_2.a);
    }

    /** A node with no children, printed as name and text. */
    public static LayoutNode leaf(ComposerImpl composer, String name, o_2 modifier, String text) {
        LayoutNode node = composer.startNode(name, a_2.d(modifier == null ? l_2.a : modifier, composer));
        node.text = text;
        composer.endNode();
        return node;
    }

    /** A node laid out by policy whose children are what content (a Function3 of scope, composer, changed) emits. */
    public static LayoutNode layout(ComposerImpl composer, r0.F_2 policy, o_2 modifier, Object content, Object scope) {
        return node(composer, policy.toString(), policy, modifier, null, content, scope);
    }

    /** A named node with text whose children are what content emits; content may be null. */
    public static LayoutNode node(ComposerImpl composer, String name, r0.F_2 policy, o_2 modifier, String text,
            Object content, Object scope) {
        LayoutNode node = composer.startNode(name, a_2.d(modifier == null ? l_2.a : modifier, composer));
        node.measurePolicy = policy;
        node.text = text;
        content(content, scope, composer);
        composer.endNode();
        return node;
    }

    /** remember { make() } in a group of its own (key), as a composable of the library does. */
    public static Object remember(ComposerImpl composer, int key, java.util.function.Supplier<Object> make) {
        composer.U(key);
        Object slot = composer.L();
        if (slot == ComposerImpl.EMPTY) {
            slot = make.get();
            composer.e0(slot);
        }
        composer.q(false);
        return slot;
    }

    /** Runs a composable lambda: Function3 (scope, composer, changed) or Function2 (composer, changed). */
    public static void content(Object content, Object scope, ComposerImpl composer) {
        if (scope != null && content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        }
    }
}
