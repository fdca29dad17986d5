// Stands in for androidx.work.impl.WorkManagerImpl (minified S2.s): b context, c configuration, d database, f schedulers.
package S2;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import java.util.List;

public class s {
    public final Context b;
    public final Configuration c;
    public final WorkDatabase d;
    public final List f;

    public s(Context context, Configuration configuration, WorkDatabase database, List schedulers) {
        b = context;
        c = configuration;
        d = database;
        f = schedulers;
    }
}
