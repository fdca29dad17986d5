// Stands in for R8-merged library code under S2.u_2: the base of the recording results, eachCount over a grouping,
// and two Compose calls handed to the Compose stand-in: Canvas and the TV MaterialTheme.
package S2;

import java.util.Map;

public abstract class u_2 {
    /** Canvas(modifier, onDraw): a node in the tree (nothing is drawn). */
    public static void b(U.o_2 modifier, b4.c_2 onDraw, androidx.compose.runtime.ComposerImpl composer, int changed) {
        composer.startNode("Canvas", U.a_2.d(modifier, composer));
        composer.endNode();
    }

    /** MaterialTheme(colorScheme, shapes, typography, content): content sees the colour scheme. */
    public static void g(N2.i_2 colorScheme, Object shapes, Object typography, Object content,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        I.d_2.a(N2.k_2.a.provides(colorScheme), content, composer, 0);
    }

    public static Map v(Object grouping) {
        return kotlin.collections.GroupingKt.eachCount((kotlin.collections.Grouping) grouping);
    }
}
