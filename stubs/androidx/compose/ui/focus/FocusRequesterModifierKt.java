// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt (real name).
package androidx.compose.ui.focus;

public final class FocusRequesterModifierKt {
    private FocusRequesterModifierKt() {
    }

    /**
     * The requester is bound to a LayoutNode through a_2.b, not to a FocusRequesterModifierNode as
     * in Compose.
     */
    public static U.Modifier focusRequester(U.o_2 modifier, Z.o_2 requester) {
        return a_2.b(modifier, requester);
    }
}
