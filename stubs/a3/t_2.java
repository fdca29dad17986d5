// Stands in for coil's RealNetworkObserver (minified a3.t_2): b tells the listener whether any network is online once one comes or goes.
package a3;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class t_2 {
    public final ConnectivityManager connectivityManager;
    public final coil.network.NetworkObserver.Listener listener;

    public t_2(ConnectivityManager connectivityManager, coil.network.NetworkObserver.Listener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
    }

    public static void b(t_2 observer, Network network, boolean isOnline) {
        boolean anyOnline = false;
        // Queries every network, where Coil's any() stops at the first online one; the result is
        // the same.
        for (Network n : observer.connectivityManager.getAllNetworks()) {
            anyOnline |= n.equals(network) ? isOnline : isOnline(observer.connectivityManager, n);
        }
        observer.listener.onConnectivityChange(anyOnline);
    }

    private static boolean isOnline(ConnectivityManager cm, Network network) {
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
