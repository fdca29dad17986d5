// Stands in for androidx.work.impl.constraints.trackers.NetworkStateTracker (minified Y2.h_2): f connectivity manager, b(state) publishes.
package Y2;

import android.net.ConnectivityManager;

public class h_2 {
    public final ConnectivityManager f;
    public volatile W2.h_2 state;

    public h_2(ConnectivityManager cm) {
        f = cm;
    }

    public final void b(W2.h_2 newState) {
        state = newState;
    }
}
