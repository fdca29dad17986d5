// Stands in for androidx.activity's back fallback (minified c.l_2): d runs the platform's default back action.
package c;

import android.app.Activity;

public final class l_2 {
    public static void d(Activity activity) {
        activity.finishAfterTransition();
    }
}
