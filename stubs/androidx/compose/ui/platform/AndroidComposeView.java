// Stands in for androidx.compose.ui.platform.AndroidComposeView: the view that owns a composition's nodes and focus.
package androidx.compose.ui.platform;

import android.content.Context;

public class AndroidComposeView extends ComposeView {
    /** Companion's reflected class slot (android.os.SystemProperties in Compose); not looked up here. */
    public static Class I0_3;

    public AndroidComposeView(Context context) {
        super(context);
    }

    /** Takes the Android focus for the composition. */
    public boolean z() {
        return requestFocus();
    }
}
