/*
 * The start, as Android does it: OrbitApp, then the launcher activity from the MAIN/LAUNCHER
 * intent with a playlist_url extra. A new install opens on the licence gate, a D-pad press moves
 * the focus on it, and the extra queued before the activity was ready is handled once it is.
 * Android's part that the host does: a due alarm fires its receiver, whose started service runs.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.dvr.ConflictPolicy;
import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.dvr.RecordingStatus;
import app.playlist.AppState;
import app.playlist.Channel;
import com.alsavia.tytv.ui.MainActivity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** G2 as the host runs it: the alarm of a recording due in a second fires RecordingStartReceiver, and the
     * RecordingService it starts is created and run: it records the served live stream to its end. */
    @Test
    public void aDueAlarmFiresItsReceiverWhoseStartedServiceRecords() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        serve(server, "/list.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Alpha News\n" + base + "/news.m3u8\n");
        serve(server, "/news.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:2.0,\n" + base + "/7.ts\n");
        serve(server, "/7.ts", "G" + "x".repeat(187));
        server.start();
        AppHost host = AppHost.launch(AppHost.launcherIntent().putExtra("playlist_url", base + "/list.m3u"));
        host.unlockDvr();
        Channel channel = null;
        for (int i = 0; i < 50 && channel == null; i++) {
            host.settle();
            for (Object c : AppState.channels.getValue()) {
                channel = ((Channel) c).url.startsWith(base) ? (Channel) c : channel;
            }
        }
        RecordingScheduler.initialize(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        Recording rec = new Recording("r1", "Alpha Hour", "", RecordingScheduler.channelHash(channel), channel.playlistId, channel.name,
                "", "", now + 1_000, now + 5_000, now + 1_000, now + 5_000, RecordingStatus.SCHEDULED, now, 0L, 0L, 0L, false, true,
                channel.url, "", false, "");
        RecordingScheduler.INSTANCE.placeRecording(rec, ConflictPolicy.AUTO);

        for (int i = 0; i < 60 && RecordingScheduler.findRecording("r1").state != RecordingStatus.DONE; i++) {
            host.settle();
        }
        server.stop(0);
        assertEquals(RecordingStatus.DONE, RecordingScheduler.findRecording("r1").state);
        File playlist = new File(RecordingScheduler.getStore().dirFor(rec), "rec.m3u8");
        assertTrue(playlist.getPath(), playlist.isFile());
    }

    /** A channel's dialog and its "Lists…" over it: the D-pad keeps to the top dialog, and BACK closes it and hands the
     * focus to the one below (a dialog is a window of its own). */
    @Test
    public void theDpadKeepsToTheTopDialogAndBackHandsTheFocusToTheOneBelow() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        serve(server, "/list.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:9/one.ts\n");
        server.start();
        AppHost host = app.screens.HostUiKt.startedBehindTheGate(AppHost.launcherIntent()
                .putExtra("playlist_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u"));
        app.screens.HostUiKt.until(host, "All channels  1");
        app.screens.HostUiKt.choose(host, "All channels", false);
        androidx.compose.runtime.CompositionImpl ui = app.screens.HostUiKt.ui(host);
        androidx.compose.ui.node.LayoutNode row = ui.focusables().stream().filter(n -> n.print().contains("\"One\"")).findFirst().get();
        ui.setFocus(row);
        host.hold("DPAD_CENTER");
        app.screens.HostUiKt.choose(host, "Lists", false);
        server.stop(0);
        // The screen behind asks for the focus (a FocusRequester): its own window has it, the keys still go to the top.
        row.requestFocus();
        for (String key : new String[] {"", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_LEFT", "DPAD_RIGHT", "DPAD_UP", "DPAD_UP",
                "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_LEFT"}) {
            if (!key.isEmpty()) host.press(key);
            androidx.compose.ui.node.LayoutNode window = ui.focused;
            while (window != null && !"Dialog".equals(window.name)) window = window.parent();
            assertTrue(key + "\n" + host.screen(), window != null && window.print().contains("Manage lists"));
        }
        host.press("BACK");
        assertTrue(host.screen(), ui.focused.print().contains("Lists\u2026") && !host.screen().contains("Manage lists"));
        host.press("BACK");
        assertEquals(host.screen(), row, ui.focused);
    }

    /** The crash word (am crash) from the start command: the app's handler writes its report and ends the process; the
     * activity that the handler started comes up in a new process on the same files (data=DIR), and tells of the crash. */
    @Test
    public void aCrashedAppComesUpInANewProcessOnItsFiles() throws Exception {
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("tytv-crash");
        java.util.List<String> command = new java.util.ArrayList<>();
        command.add(java.nio.file.Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        command.addAll(java.lang.management.ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(java.util.Arrays.asList("-Xmx2g", "-classpath", System.getProperty("java.class.path"), Launch.class.getName(),
                "data=" + data, "unlocked", "crash", "unlocked", "wait=2500"));
        Process launcher = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(launcher.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, launcher.waitFor());
        assertTrue(out, out.contains("== started com.alsavia.tytv.ui.MainActivity Bundle[{recovered=true}]")
                && out.contains("TYTV hit a problem and reopened."));
        assertTrue(new String(java.nio.file.Files.readAllBytes(data.resolve("files/last_crash.txt")), StandardCharsets.UTF_8)
                .contains("CrashedByAdbException: shell-induced crash"));
    }

    private static void serve(HttpServer server, String path, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }
}
