// Stand-in for androidx.compose.foundation BackgroundKt and ClickableKt (nothing is drawn; clicks reach the node).
package androidx.compose.foundation;

import U.o_2;

public final class a_2 {
    private a_2() {
    }

    /** background(brush). */
    public static o_2 a(o_2 modifier, Object brush) {
        return modifier;
    }

    /** background(color, shape). */
    public static o_2 b(o_2 modifier, long color, Object shape) {
        return modifier;
    }

    /** background(color). */
    public static o_2 c(o_2 modifier, long color) {
        return modifier;
    }

    public static o_2 d() {
        return U.l_2.a;
    }

    /** combinedClickable(role, onClick, onLongClick): a focusable, clickable node. */
    public static o_2 e(o_2 modifier, Object role, b4.a_2 onClick, b4.a_2 onLongClick) {
        return U.Handler.add(modifier, "clickable", node -> {
            node.focusable = true;
            node.onClick = () -> onClick.a();
        });
    }
}
