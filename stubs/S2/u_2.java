// Stands in for R8-merged library code under S2.u_2: the base of the recording results, eachCount over a grouping, and Compose's tv MaterialTheme, Canvas and Crossfade.
package S2;

import java.util.Map;

public abstract class u_2 {
    /** Compose stand-in (R8 placed these here): tv MaterialTheme(colorScheme, shapes, typography, content). */
    public static void g(N2.i_2 colorScheme, Object shapes, Object typography, Object content,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        U.Ui.content(content, null, composer);
    }

    /** Compose stand-in: Canvas(modifier, onDraw), a node that draws nothing. */
    public static void b(U.o_2 modifier, Object onDraw, androidx.compose.runtime.ComposerImpl composer, int changed) {
        U.Ui.leaf(composer, "Canvas", modifier, null);
    }

    /** Compose stand-in: Crossfade(targetState, modifier, animationSpec, label, content) shows the target at once. */
    public static void c(Object targetState, U.o_2 modifier, Object animationSpec, String label, Object content,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        U.Ui.node(composer, "Box", new androidx.compose.foundation.layout.BoxMeasurePolicy(U.b_2.j), modifier, null,
                content, targetState);
    }

    public static Map v(Object grouping) {
        return kotlin.collections.GroupingKt.eachCount((kotlin.collections.Grouping) grouping);
    }
}
