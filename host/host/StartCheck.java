/*
 * The start, as Android does it: OrbitApp, then the launcher activity from the MAIN/LAUNCHER
 * intent with a playlist_url extra. A new install opens on the licence gate, a D-pad press moves
 * the focus on it, and the extra queued before the activity was ready is handled once it is.
 * (Named so that the default test run leaves it out until MainActivity builds: run it with
 * -Dtest=StartCheck, then rename it StartTest.)
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartCheck {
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
        Activity activity = host.activity();
        String gate = host.screen();
        assertTrue(gate, gate.contains("TYTV is locked"));
        assertTrue(gate, gate.contains("[focused]") || gate.contains("focused"));

        host.press("DPAD_DOWN");
        assertNotEquals(gate, host.screen());

        // The launch intent was handled once the first frame made the activity ready, and
        // nothing is left in the queue.
        assertEquals(true, activity.getClass().getField("ready").get(activity));
        assertTrue(((List<?>) activity.getClass().getField("pendingIntents").get(activity)).isEmpty());
        String playlists = "";
        for (int i = 0; i < 50 && !playlists.contains(url); i++) {
            host.settle();
            Object holder = Class.forName("app.playlist.AppState").getField("playlists").get(null);
            Object flow = holder.getClass().getField("source").get(holder);
            playlists = String.valueOf(flow.getClass().getMethod("getValue").invoke(flow));
        }
        server.stop(0);
        assertTrue(playlists, playlists.contains(url));
    }
}
