// Stands in for androidx.work.impl.Processor (readable label): b context, k lock, g enqueued and f foreground wrappers, a wake lock.
package S2;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;

public class Processor {
    public static final String l = "Processor";
    public final Context b;
    public final Object k = new Object();
    public final HashMap g = new HashMap();
    public final HashMap f = new HashMap();
    public PowerManager.WakeLock a;

    public Processor(Context context) {
        b = context;
    }
}
