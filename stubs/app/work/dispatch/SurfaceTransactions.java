// Stands in for an R8 API outline in media3's PlayerView (renamer's name app.work.dispatch.SurfaceTransactions): a new transaction.
package app.work.dispatch;

import android.view.SurfaceControl;

public final class SurfaceTransactions {
    private SurfaceTransactions() {
    }

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
