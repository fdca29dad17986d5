// Stands in for androidx.work.impl.constraints.trackers.NetworkStateTrackerKt (minified Y2.i_2): a tag, a(cm) reads the active network state.
package Y2;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class i_2 {
    public static final String a = "NetworkStateTracker";

    public static W2.h_2 a(ConnectivityManager cm) {
        NetworkInfo info = cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        boolean validated = false;
        try {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (SecurityException e) {
            R2.u_2.d().c(a, "Unable to validate active network", e);
        }
        return new W2.h_2(connected, validated, cm.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }
}
