// Stand-in for androidx.tv.material3.SurfaceKt: a clickable Surface is a focusable node that clicks (long-clicks on a held OK).
package androidx.tv.material3;

import androidx.compose.runtime.ComposerImpl;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    /** Surface(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow,
     * interactionSource, content). */
    public static void a(kotlin.jvm.functions.Function0 onClick, U.o_2 modifier, kotlin.jvm.functions.Function0 onLongClick, boolean enabled, float tonalElevation,
            N2.h_2 shape, N2.d_2 colors, N2.g_2 scale, N2.c_2 border, N2.f_2 glow, Object interactionSource,
            Object content, ComposerImpl composer, int changed, int changed1, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        U.o_2 clickable = U.Handler.add(modifier, "clickable", node -> {
            node.focusable = on;
            if (on) node.onClick = () -> onClick.invoke();
            if (on && onLongClick != null) node.onLongClick = () -> onLongClick.invoke();
        });
        U.Ui.node(composer, "Surface", null, clickable, null, content, androidx.compose.foundation.layout.e.a);
    }
}
