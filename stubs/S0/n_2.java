// Stand-in for androidx.compose.ui.window.AndroidPopup_androidKt: Popup.
package S0;

public final class n_2 {
    private n_2() {
    }

    /** Popup(alignment, offset, onDismissRequest, properties, content). */
    public static void b(U.g alignment, long offset, kotlin.jvm.functions.Function0 onDismissRequest, C_2 properties, Object content,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        // Ignores alignment and offset, which place the library's popup.
        Window.show("Popup", composer, onDismissRequest, properties != null && properties.b, U.l_2.a, content);
    }
}
