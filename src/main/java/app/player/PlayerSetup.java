/*
 * Supplies player parts on demand, with kind choosing which one. Kind 0 builds an HTTP data source
 * factory from the repository's client, with 8 s and 10 s timeouts and the player's user agent.
 * Kind 1 builds and configures the media player: it sizes the buffer from a preference, the heap
 * and RAM, and wires in the data source from dataSourceHolder, the extractors and a load-error
 * policy. That policy is given a kind-2 instance, which reports whether failover may run. Kind 3
 * and every other value cycle the aspect mode.
 */
package app.player;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.epg.ChannelRepository;
import app.epg.PlaylistParser;

public final class PlayerSetup implements X3.a_2 {
    public final int kind;
    public final ChannelPlayer player;

    public PlayerSetup(ChannelPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                ChannelRepository repository = ChannelRepository.INSTANCE;
                // A new builder is taken from the shared client, so the two timeouts apply only to
                // this factory's client.
                q4.r_2 builder = ChannelRepository.httpClient().a();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.a(8L, unit);
                builder.b(10L, unit);
                q4.s client = new q4.s(builder);
                v1.a_2 factory = new v1.a_2(client);
                factory.l = this.player.free.userAgent();
                return factory;
            }
            case 1: {
                ChannelPlayer player = this.player;
                Object t;
                // When the service is not an ActivityManager, activityManager is null; any
                // Throwable from the next two calls is turned into a value by b_2.w, and that
                // K3.j_2 case is swapped for the fallback.
                Object systemService = player.context.getSystemService("activity");
                ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                try {
                    Y3.l_2.b(activityManager);
                    t = activityManager.getLargeMemoryClass();
                } catch (Throwable t2) {
                    t = android.support.v4.media.session.b_2.w(t2);
                }
                // fall back to 256 MB when the heap size can't be read
                Integer fallback = 256;
                int intValue = ((Number) (t instanceof K3.j_2 ? fallback : t)).intValue();
                int totalMemoryMb = PlaylistParser.getTotalMemoryMb(player.context);
                // The buffer preference is in seconds (default 30). It goes through R2.D_2.u with
                // bounds 10 and 60, is turned into milliseconds and is then floored at 15000.
                int n = R2.D_2.u(((SharedPreferences) player.free.prefs).getInt("buffer", 30), 10, 60) * 1000;
                if (n < 15000) {
                    n = 15000;
                }
                // The maximum buffer is at least 20 s above the minimum and never below 50 s.
                // Example: a 30000 ms minimum gives max(50000, 50000) = 50000, and 40000 gives
                // 60000. Start needs 2500 ms, and after a stall 3500 ms.
                int[] array = { n, Math.max(n + 20000, 50000), 2500, 3500 };
                int n5 = array[0];
                int n6 = array[1];
                int n7 = array[2];
                int n8 = array[3];
                // A heap reading of 0 or less also falls back to 256 MB.
                int n9 = 256;
                if (intValue > 0) {
                    n9 = intValue;
                }
                // smaller buffer cap on devices with up to 2 GB of RAM
                int u2;
                // A RAM reading of 0 or below takes the larger-device branch, which divides the
                // heap by 4 instead of 6 and uses bounds 24..80 instead of 24..48.
                if (1 <= totalMemoryMb && totalMemoryMb < 2049) {
                    u2 = R2.D_2.u(n9 / 6, 24, 48);
                } else {
                    u2 = R2.D_2.u(n9 / 4, 24, 80);
                }
                // Converts the cap from MB to bytes (2^20 bytes per MB); the log shifts it back
                // with >> 20.
                int n11 = u2 * 1048576;
                Log.i("TYTV",
                        Y3.j_2.k("buffer plan: ", n5 / 1000, "-", n6 / 1000, " s, start ").append(n7)
                        .append(" ms, after stall ").append(n8).append(" ms, cap ").append(n11 >> 20)
                        .append(" MB (heap ").append(intValue).append(" MB, RAM ").append(totalMemoryMb).append(" MB)")
                        .toString());
                // Each check pairs a value with the one it is compared to. The values above fit
                // every pairing: 2500 and 3500 lie below the 15000 floor, and the maximum exceeds
                // the minimum by at least 20000.
                x1.j_2.a(n7, 0, "bufferForPlaybackMs", "0");
                x1.j_2.a(n8, 0, "bufferForPlaybackAfterRebufferMs", "0");
                x1.j_2.a(n5, n7, "minBufferMs", "bufferForPlaybackMs");
                x1.j_2.a(n5, n8, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                x1.j_2.a(n6, n5, "maxBufferMs", "minBufferMs");
                x1.j_2.a(0, 0, "backBufferDurationMs", "0");
                N1.f_2 allocator = new N1.f_2();
                x1.j_2 loadControl = new x1.j_2(allocator, n5, n6, n7, n8, n11);
                Context context = player.context;
                E3.f_2 renderersFactory = new E3.f_2(context);
                renderersFactory.b = true;
                renderersFactory.a = 2;
                x1.m_2 mediaPlayerBuilder = new x1.m_2(context, renderersFactory);
                // Each builder change follows a check on u, and u is set only after the last
                // change, so new builder settings must go before that point.
                s1.k_2.i(!mediaPlayerBuilder.u);
                mediaPlayerBuilder.f = new J1.o_2(1, loadControl);
                // The upstream wraps the kind-0 style factory held in dataSourceHolder together
                // with DataSourceCallback variants 0 and 1.
                a3.t_2 upstream = new a3.t_2((v1.a_2) ((K3.e) player.dataSourceHolder).getValue(),
                        new DataSourceCallback(player, 0), new DataSourceCallback(player, 1));
                a3.l_2 dataSourceFactory = new a3.l_2(context, upstream);
                R1.n_2 extractors = new R1.n_2();
                // The extractor field is written under the factory's own monitor.
                synchronized (extractors) {
                    extractors.j = 9;
                }
                J1.q_2 mediaSourceFactory = new J1.q_2(dataSourceFactory, extractors);
                // A separate kind-2 instance is built so the load-error policy reads the player's
                // flags at each error rather than once here.
                PlayerSetup retryCheck = new PlayerSetup(player, 2);
                mediaSourceFactory.f(new LoadErrorPolicy(retryCheck));
                s1.k_2.i(!mediaPlayerBuilder.u);
                mediaPlayerBuilder.d = new J1.o_2(2, mediaSourceFactory);
                s1.k_2.i(!mediaPlayerBuilder.u);
                mediaPlayerBuilder.u = true;
                int sdkInt = s1.t_2.a;
                x1.A_2 d = new x1.A_2(mediaPlayerBuilder);
                d.X(true);
                // A failure in applying track preferences is swallowed, so the player is still
                // returned and the listener is still attached.
                try {
                    player.applyTrackPreferences(d);
                } catch (Throwable t3) {
                    android.support.v4.media.session.b_2.w(t3);
                }
                PlayerListener l = new PlayerListener(player, d);
                d.l.a(l);
                return d;
            }
            case 2: {
                ChannelPlayer player2 = this.player;
                // Failover is allowed only for live playback, not while a reconnect is pending,
                // and only when failoverEnabled is set.
                return !player2.recordedPlayback && !player2.waitingReconnect && player2.failoverEnabled;
            }
            case 3:
                this.player.cycleAspectMode();
                return K3.o_2.a;
            default:
                this.player.cycleAspectMode();
                return K3.o_2.a;
        }
    }
}
