// Stands in for androidx.work.impl.foreground.SystemForegroundDispatcher (minified Z2.a_2): b makes the start-foreground intent.
package Z2;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static Intent b(Context context, Object id, R2.ForegroundInfo info) {
        Intent intent = new Intent(context, androidx.work.impl.foreground.SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        // Sends no KEY_GENERATION extra, which WorkManager's own intent includes.
        intent.putExtra("KEY_WORKSPEC_ID", String.valueOf(id));
        intent.putExtra("KEY_NOTIFICATION_ID", info.a);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
        intent.putExtra("KEY_NOTIFICATION", info.c);
        return intent;
    }
}
