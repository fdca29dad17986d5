/*
 * The start, as Android does it: OrbitApp, then the launcher activity from the MAIN/LAUNCHER
 * intent with a playlist_url extra. A new install opens on the licence gate, a D-pad press moves
 * the focus on it, and the extra queued before the activity was ready is handled once it is.
 */
package host;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.playlist.AppState;
import com.alsavia.tytv.ui.MainActivity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void newInstallOpensOnTheGateAndHandlesTheQueuedExtraWhenReady() throws Exception {
        // The playlist the extra names, served on loopback.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:9/one.ts\n".getBytes(StandardCharsets.UTF_8);
        server.createContext("/list.m3u", exchange -> {
            exchange.sendResponseHeaders(200, m3u.length);
            exchange.getResponseBody().write(m3u);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u";
        Intent intent = AppHost.launcherIntent().putExtra("playlist_url", url);
        AppHost host = AppHost.launch(intent);
        MainActivity activity = (MainActivity) host.activity();
        String gate = host.screen();
        assertTrue(gate, gate.contains("TYTV is locked"));
        assertTrue(gate, gate.contains("[focused]") || gate.contains("focused"));

        host.press("DPAD_DOWN");
        assertNotEquals(gate, host.screen());

        // The launch intent was handled once the first frame made the activity ready, and
        // nothing is left in the queue.
        assertTrue(activity.ready);
        assertTrue(activity.pendingIntents.isEmpty());
        String playlists = "";
        for (int i = 0; i < 50 && !playlists.contains(url); i++) {
            host.settle();
            playlists = String.valueOf(AppState.playlists.getValue());
        }
        server.stop(0);
        assertTrue(playlists, playlists.contains(url));
    }
}
