// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: semantics { } puts its properties in the print.
package A0;

public final class j_2 {
    private j_2() {
    }

    /** semantics(properties). */
    public static U.Modifier a(U.o_2 modifier, kotlin.jvm.functions.Function1 properties) {
        return U.Handler.add(modifier, "semantics",
                node -> properties.invoke((i_2) (key, value) -> node.semantics.add(key.a + "=" + value)));
    }
}
