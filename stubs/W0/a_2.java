// Stands in for androidx.core.content.ContextCompat (minified W0.a_2): c starts a foreground service.
package W0;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static void c(Context context, Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }
}
