// Stands in for androidx.activity's Api33Impl (minified c.g): a.a(activity) gives its OnBackInvokedDispatcher.
package c;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class g {
    public static final g a = new g();

    public OnBackInvokedDispatcher a(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
