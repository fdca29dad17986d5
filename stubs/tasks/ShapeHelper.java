// Stands in for androidx.work's CancelWorkRunnable statics (readable label tasks.ShapeHelper): cancel one work spec by id.
package tasks;

import java.util.UUID;

public final class ShapeHelper {
    private ShapeHelper() {
    }

    public static void cancelByName(workrun.WorkContext context, String id) {
        context.workManager.cancelWorkById(UUID.fromString(id));
    }
}
