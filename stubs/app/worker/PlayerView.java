// Stands in for androidx.media3.ui.PlayerView under the renamer's readable name app.worker.PlayerView.
package app.worker;

import android.content.Context;

public class PlayerView extends androidx.media3.ui.PlayerView {
    public PlayerView(Context context) {
        super(context);
    }
}
