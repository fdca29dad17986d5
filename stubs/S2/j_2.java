// Stands in for androidx.work.impl.Schedulers (minified S2.j_2): b schedules the eligible work.
package S2;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import java.util.List;

public final class j_2 {
    public static void b(Configuration configuration, WorkDatabase database, List schedulers) {
        Schedulers.schedule(configuration, database, (List<Scheduler>) schedulers);
    }
}
