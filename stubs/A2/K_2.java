// Stands in for media3's PlayerView (minified A2.K_2): the real one.
package A2;

import android.content.Context;

public class K_2 extends androidx.media3.ui.PlayerView {
    public K_2(Context context) {
        super(context);
    }
}
