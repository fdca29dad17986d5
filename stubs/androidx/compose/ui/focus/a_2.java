// Stand-in for androidx.compose.ui.focus modifiers: focusProperties, focusRequester, onFocusChanged.
package androidx.compose.ui.focus;

import androidx.compose.ui.node.LayoutNode;

public final class a_2 {
    private a_2() {
    }

    /** The focus state of a node, as the focus callbacks see it. */
    public static Z.r_2 state(LayoutNode node) {
        return node.isFocused() ? Z.r_2.Active : node.hasFocus() ? Z.r_2.ActiveParent : Z.r_2.Inactive;
    }

    /** focusProperties(block): the block (on a Z.j_2) says whether the node can take focus and what entering or
     * leaving it does. */
    public static U.Modifier a(U.o_2 modifier, kotlin.jvm.functions.Function1 block) {
        return U.Handler.add(modifier, "focusProperties", node -> node.focusProperties.add(block));
    }

    /** focusRequester(requester). */
    public static U.Modifier b(U.o_2 modifier, Z.o_2 requester) {
        return U.Handler.add(modifier, "focusRequester", node -> {
            node.requesters.add(requester);
            requester.attach(node);
        });
    }

    /** focusRequester(requester) for a requester held under a readable name. */
    public static U.Modifier b(U.o_2 modifier, focus.FocusHandle requester) {
        return b(modifier, (Z.o_2) requester);
    }

    /** focusRequester(requester) for a requester held under its other letter. */
    public static U.Modifier b(U.o_2 modifier, Z.p_2 requester) {
        return b(modifier, (Z.o_2) requester);
    }

    /** onFocusChanged(callback): called with the state each time it changes. */
    public static U.Modifier c(U.o_2 modifier, kotlin.jvm.functions.Function1 callback) {
        return U.Handler.add(modifier, "onFocusChanged", node -> node.focusListeners.add(n -> callback.invoke(state(n))));
    }
}
