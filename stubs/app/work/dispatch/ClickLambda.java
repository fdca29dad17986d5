// Stands in for an R8 outline in media3's PlayerView surface sync (renamer's name app.work.dispatch.ClickLambda): makes the sync group.
package app.work.dispatch;

import android.window.SurfaceSyncGroup;

public final class ClickLambda {
    private ClickLambda() {
    }

    public static SurfaceSyncGroup createSyncGroup() {
        return new SurfaceSyncGroup("exo-sync");
    }
}
