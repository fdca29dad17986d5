// Stand-in for androidx.compose.ui.platform.AndroidComposeView: the view a composition is shown in.
package androidx.compose.ui.platform;

public class AndroidComposeView extends android.view.View {
    public static Class I0_3;

    public AndroidComposeView(android.content.Context context) {
        super(context);
    }

    /** The view's accessibility and content-capture state (none is kept here). */
    public Object z() {
        return null;
    }
}
