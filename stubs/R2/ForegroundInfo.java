// Stands in for androidx.work.ForegroundInfo (readable label): a notification id, b service type, c notification.
package R2;

import android.app.Notification;

public class ForegroundInfo {
    public final int a;
    public final int b;
    public final Notification c;

    public ForegroundInfo(int id, int type, Notification notification) {
        a = id;
        b = type;
        c = notification;
    }
}
