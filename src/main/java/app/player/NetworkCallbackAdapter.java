/*
 * Serves four kinds of target with one callback class, chosen by kind and checked only by the
 * casts. Kind 0 posts PlayerWatchdog tasks to a LivePlayer's handler, and kind 1 posts
 * PlaybackWatchdog tasks to a MultiViewTile's handler. Kind 2 logs and hands a new snapshot to a
 * Y2.h_2, and kind 3 forwards to RemoteServer.onNetworkChanged. Player and tile work runs on their
 * handler, not on the callback thread. A target of the wrong type throws ClassCastException when a
 * callback fires.
 */
package app.player;

import app.remote.RemoteServer;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;
    public NetworkCallbackAdapter(int kind, Object target) { this.kind = kind; this.target = target; }


    @Override
    public void onAvailable(Network network) {
        switch (kind) {
            case 1: {
                c4.k_2.e(network, "network");
                app.screens.MultiViewTile tile = (app.screens.MultiViewTile) this.target;
                // PlaybackWatchdog gets 1 here and 2 from onLost; PlayerWatchdog gets 6 and 7 the
                // same way.
                tile.handler.post(new app.screens.PlaybackWatchdog(tile, 1 /* kind */));
                break;
            }
            case 0: {
                c4.k_2.e(network, "network");
                app.player.LivePlayer player = (app.player.LivePlayer) this.target;
                player.handler.post(new app.player.PlayerWatchdog(player, 6 /* kind */));
                break;
            }
            case 3: RemoteServer.onNetworkChanged((RemoteServer) this.target, network, true); break;
            // Kind 2 has no availability case; it relies on onCapabilitiesChanged and onLost.
            default: super.onAvailable(network); break;
        }
    }


    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (kind) {
            case 2: {
                c4.k_2.e(network, "network");
                c4.k_2.e(capabilities, "capabilities");
                R2.u_2.d().a(Y2.i_2.a, "Network capabilities changed: " + capabilities);
                W2.h_2 cachedSnapshot;
                Y2.h_2 monitor = (Y2.h_2) this.target;
                // From API 28 the four flags come from these capabilities. Constants 12, 16, 11
                // and 18 are INTERNET, VALIDATED, NOT_METERED and NOT_ROAMING; the third is
                // negated, so it is true on a metered network. Older versions recompute the
                // snapshot from the target's f field.
                if (Build.VERSION.SDK_INT >= 28) {
                    cachedSnapshot = new W2.h_2(
                            capabilities.hasCapability(12),
                            capabilities.hasCapability(16),
                            !capabilities.hasCapability(11),
                            capabilities.hasCapability(18));
                } else {
                    cachedSnapshot = Y2.i_2.a(monitor.f);
                }
                monitor.b(cachedSnapshot);
                return;
            }
            default: { super.onCapabilitiesChanged(network, capabilities); break; }
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (kind) {
            case 0: {
                c4.k_2.e(network, "network");
                app.player.LivePlayer player = (app.player.LivePlayer) this.target;
                player.handler.post(new app.player.PlayerWatchdog(player, 7 /* kind */));
                return;
            }
            case 1: {
                c4.k_2.e(network, "network");
                app.screens.MultiViewTile tile = (app.screens.MultiViewTile) this.target;
                tile.handler.post(new app.screens.PlaybackWatchdog(tile, 2 /* kind */));
                return;
            }
            case 2: {
                c4.k_2.e(network, "network");
                R2.u_2.d().a(Y2.i_2.a, "Network connection lost");
                Y2.h_2 monitor = (Y2.h_2) this.target;
                monitor.b(Y2.i_2.a(monitor.f));
                return;
            }
            // Any kind other than 0, 1 and 2 reports the loss to RemoteServer with false, matching
            // the true that kind 3 sends from onAvailable.
            default: {
                RemoteServer.onNetworkChanged((RemoteServer) this.target, network, false);
                return;
            }
        }
    }
}
