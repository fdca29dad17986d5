// Stands in for an R8 API outline in media3's PlayerView (renamer's name app.work.dispatch.SurfaceApi): applyTransactionOnDraw.
package app.work.dispatch;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceApi {
    private SurfaceApi() {
    }

    public static void applyOnDraw(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) {
        root.applyTransactionOnDraw(transaction);
    }
}
