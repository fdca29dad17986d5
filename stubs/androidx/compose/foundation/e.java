// Stand-in for androidx.compose.foundation.FocusableKt.
package androidx.compose.foundation;

public final class e {
    private e() {
    }

    /** focusable(enabled, interactionSource) with defaults. */
    public static U.Modifier b(U.o_2 modifier, Object interactionSource, int mask) {
        return U.Handler.add(modifier, "focusable", node -> node.focusable = true);
    }
}
