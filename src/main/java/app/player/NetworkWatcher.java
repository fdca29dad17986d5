/*
 * Receives connectivity callbacks and routes each by kind to a different owner. Kind 0 reacts only
 * when a network becomes available, posting PlayerTask 4 on the ChannelPlayer's main handler. Kind
 * 1 reacts to loss and capability changes by passing a new state to its Y2.h_2 owner. Kind 2
 * forwards availability and loss to a3.t_2.b with a true or false flag. Any callback a kind does
 * not handle falls through to the base class.
 */
package app.player;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public NetworkWatcher(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(network, "network");
                ChannelPlayer player = (ChannelPlayer) owner;
                // Posting moves the reaction onto mainHandler's looper thread instead of running
                // it in the callback.
                player.mainHandler.post(new PlayerTask(player, 4));
                break;
            }
            case 2:
                a3.t_2.b((a3.t_2) owner, network, true);
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(network, "network");
                R2.u_2.d().a(Y2.i_2.a, "Network connection lost");
                Y2.h_2 tracker = (Y2.h_2) owner;
                // On loss the new state is recomputed from the tracker's f field, not derived from
                // the lost network.
                tracker.b(Y2.i_2.a(tracker.f));
                break;
            }
            case 2:
                a3.t_2.b((a3.t_2) owner, network, false);
                break;
            default:
                super.onLost(network);
                break;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(capabilities, "capabilities");
                R2.u_2.d().a(Y2.i_2.a, "Network capabilities changed: " + capabilities);
                // From API 28 the state comes straight from the capabilities: internet (12),
                // validated (16), not metered (11, negated), not roaming (18); older releases
                // recompute it through Y2.i_2.a.
                W2.h_2 caps = Build.VERSION.SDK_INT >= 28
                        ? new W2.h_2(
                                capabilities.hasCapability(12),
                                capabilities.hasCapability(16),
                                !capabilities.hasCapability(11),
                                capabilities.hasCapability(18))
                        : Y2.i_2.a(((Y2.h_2) owner).f);
                ((Y2.h_2) owner).b(caps);
                break;
            }
            default:
                super.onCapabilitiesChanged(network, capabilities);
                break;
        }
    }
}
