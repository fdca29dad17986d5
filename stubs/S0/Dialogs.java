// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt: Dialog (R8 placed the function in another class).
package S0;

public final class Dialogs {
    private Dialogs() {
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void dialog(kotlin.jvm.functions.Function0 onDismissRequest, u_2 properties, Object content,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        Window.show("Dialog", composer, onDismissRequest, true, U.l_2.a, content);
    }
}
