// Stands in for androidx.work.impl.Processor (readable label): lock, running work by id, listeners.
package workrun;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkProcessor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    private final HashMap<String, WorkRunner> running = new HashMap<>();

    public final WorkRunner getRunner(String id) {
        synchronized (lock) {
            return running.get(id);
        }
    }

    public final WorkRunner removeRunner(String id) {
        synchronized (lock) {
            return running.remove(id);
        }
    }

    /** Registers a runner for the token's work; false when that work is already running. */
    public boolean startWork(StartToken token, app.remote.server.WorkSpecEntry extras) {
        String id = String.valueOf(token.id);
        synchronized (lock) {
            if (running.containsKey(id)) {
                return false;
            }
            running.put(id, new WorkRunner(token.id));
            return true;
        }
    }
}
