// Stands in for androidx.work's WorkSpecKt (readable label support.WorkIds): keyOf is a spec's generationalId, or the id itself.
package support;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

public final class WorkIds {
    private WorkIds() {
    }

    public static app.remote.server.WorkKey keyOf(Object spec) {
        WorkGenerationalId id = spec instanceof WorkSpec ? WorkSpecKt.generationalId((WorkSpec) spec) : (WorkGenerationalId) spec;
        return new app.remote.server.WorkKey(id.getWorkSpecId(), id.getGeneration());
    }
}
