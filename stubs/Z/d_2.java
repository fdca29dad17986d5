// Stand-in for androidx.compose.ui.focus FocusTransactionsKt on FocusTargetNodes (none is made in this stand-in,
// whose focus lives on LayoutNodes: a request through one of these finds no target).
package Z;

import androidx.compose.ui.focus.FocusTargetNode;

public final class d_2 {
    private d_2() {
    }

    /** requestFocus(target). */
    public static boolean o(FocusTargetNode target) {
        return false;
    }

    /** The focus state an event node with several targets reports. */
    public static r_2 h(c_2 eventNode) {
        return r_2.Inactive;
    }

    /** refreshFocusEventNodes(target). */
    public static void l(FocusTargetNode target) {
    }

    /** captureFocus(target). */
    public static boolean p(FocusTargetNode target) {
        return false;
    }
}
