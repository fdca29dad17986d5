// Stand-in for androidx.compose.foundation BackgroundKt and ClickableKt (nothing is drawn; clicks reach the node).
package androidx.compose.foundation;

import U.o_2;

public final class a_2 {
    private a_2() {
    }

    /** background(brush). */
    public static U.Modifier a(o_2 modifier, Object brush) {
        return U.Ui.of(modifier);
    }

    /** background(color, shape). */
    public static U.Modifier b(o_2 modifier, long color, Object shape) {
        return U.Ui.of(modifier);
    }

    /** background(color). */
    public static U.Modifier c(o_2 modifier, long color) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier d() {
        return U.l_2.a;
    }

    /** combinedClickable(role, onClick, onLongClick): a focusable, clickable node; a held OK runs onLongClick. */
    public static U.Modifier e(o_2 modifier, Object role, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick) {
        return U.Handler.add(modifier, "clickable", node -> {
            node.focusable = true;
            node.onClick = () -> onClick.invoke();
            node.onLongClick = onLongClick == null ? null : () -> onLongClick.invoke();
        });
    }
}
