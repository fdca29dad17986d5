package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.player.SourceRegistry;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelHistory;
import app.playlist.Playlist;

import com.sun.net.httpserver.HttpServer;

import host.AppHost;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Multi-view as the app opens it (the open=multi extra) over a served playlist of four channels in two groups,
 * each a live stream: the tiles play, OK opens a tile's options, and the options swap, change, count and leave.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiViewTest {
    HttpServer server;
    String base;

    @Before
    public void serve() throws IOException {
        // A live stream of 8 kHz mono 16-bit PCM silence as WAV: its header, then a second of samples every 50 ms.
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(Integer.MAX_VALUE).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(Integer.MAX_VALUE - 36);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        StringBuilder list = new StringBuilder("#EXTM3U\n");
        String[][] channels = {{"One", "News"}, {"Two", "News"}, {"Three", "Sports"}, {"Four", "Sports"}};
        for (String[] c : channels) {
            list.append("#EXTINF:-1 group-title=\"").append(c[1]).append("\",").append(c[0]).append('\n')
                    .append(base).append('/').append(c[0].toLowerCase()).append(".wav\n");
        }
        byte[] m3u = list.toString().getBytes();
        server.createContext("/list.m3u", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "audio/mpegurl");
            exchange.sendResponseHeaders(200, m3u.length);
            exchange.getResponseBody().write(m3u);
            exchange.close();
        });
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(b.array());
                while (true) {
                    out.write(new byte[16000]);
                    Thread.sleep(50);
                }
            } catch (IOException | InterruptedException closed) {
                exchange.close();
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static void waitFor(AppHost host, BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            host.settle();
        }
    }

    private static Channel channel(String name) {
        for (Channel c : AppState.channels.getValue()) {
            if (c.name.equals(name)) return c;
        }
        throw new AssertionError(name);
    }

    /** The tiles' lines, as the screen shows them. */
    static String tiles(AppHost host) {
        StringBuilder out = new StringBuilder();
        for (String line : host.screen().split("\n")) {
            if (line.contains(" \u00b7 ") && line.contains("focusable")) out.append(line.trim()).append('\n');
        }
        return out.toString();
    }

    static boolean playing() {
        boolean all = !SourceRegistry.tiles.isEmpty();
        for (Object t : SourceRegistry.tiles) {
            all &= ((MultiViewTile) t).started && ((MultiViewTile) t).exoPlayer.engineState() == 3;
        }
        return all;
    }

    /** The app with the playlist loaded, Screens allowed set to allowance (0: left unset), the channels watched, then multi-view opened. */
    AppHost open(int allowance, BooleanSupplier started, String... watched) throws Exception {
        AppHost host = AppHost.launch(AppHost.launcherIntent().putExtra("playlist_url", base + "/list.m3u"));
        host.unlock();
        waitFor(host, () -> AppState.channels.getValue().size() == 4);
        String id = ((Playlist) AppState.playlists.getValue().get(0)).id;
        if (allowance > 0) ((android.content.SharedPreferences) AppState.prefs.prefs).edit().putInt("connAllowance_" + id, allowance).apply();
        for (String name : watched) ChannelHistory.record(channel(name));
        host.newIntent(AppHost.launcherIntent().putExtra("open", "multi"));
        waitFor(host, started);
        return host;
    }

    /**
     * With two screens allowed both tiles play, the first heard and no warning; OK on the heard tile opens its
     * options, Swap marks it and OK on the other tile swaps them (the heard tile goes along); OK on a tile not
     * heard makes it heard; the picker changes a tile's channel (playlist, group, channel), Back steps it back;
     * Exit multi-view leaves and closes the tiles.
     */
    @Test
    public void tilesPlayAndTheirOptionsSwapChangeAndLeave() throws Exception {
        AppHost host = open(2, MultiViewTest::playing);
        assertTrue(host.screen(), playing());
        // The first tile takes the focus half a second (of the app's clock) after the last tile joined (MultiViewStarter).
        waitFor(host, () -> tiles(host).contains("focused"));
        assertEquals("Text \"One \u00b7 playing  \u25b6\" focusable focused\nText \"Two \u00b7 playing\" focusable\n", tiles(host));
        assertFalse(host.screen(), host.screen().contains("this TV is opening"));
        MultiViewTile one = (MultiViewTile) SourceRegistry.tiles.get(0);
        assertEquals(1f, one.exoPlayer.real.getVolume(), 0f);

        host.press("DPAD_CENTER");
        assertTrue(host.screen(), host.screen().contains("Text \"One \u00b7 Playlist\""));
        for (int i = 0; i < 2; i++) host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals("Text \"One \u00b7 playing  \u25b6  \u21c4\" focusable focused\nText \"Two \u00b7 playing\" focusable\n", tiles(host));
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertEquals("Text \"Two \u00b7 playing\" focusable\nText \"One \u00b7 playing  \u25b6\" focusable focused\n", tiles(host));
        host.press("DPAD_UP");
        host.press("DPAD_CENTER");
        assertEquals("Text \"Two \u00b7 playing  \u25b6\" focusable focused\nText \"One \u00b7 playing\" focusable\n", tiles(host));
        assertEquals(0f, one.exoPlayer.real.getVolume(), 0f);

        // Change playlist / channel on the heard tile: the playlist, then Back to it from the groups, then Sports and Four.
        host.press("DPAD_CENTER");
        for (int i = 0; i < 3; i++) host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertTrue(host.screen(), host.screen().contains("Tile 1: pick a playlist"));
        host.press("DPAD_CENTER");
        assertTrue(host.screen(), host.screen().contains("Playlist: pick a category"));
        host.press("BACK");
        assertTrue(host.screen(), host.screen().contains("Tile 1: pick a playlist"));
        host.press("DPAD_CENTER");
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertTrue(host.screen(), host.screen().contains("Playlist \u00b7 Sports"));
        host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        waitFor(host, MultiViewTest::playing);
        assertEquals("Text \"Four \u00b7 playing  \u25b6\" focusable focused\nText \"One \u00b7 playing\" focusable\n", tiles(host));

        host.press("DPAD_CENTER");
        for (int i = 0; i < 5; i++) host.press("DPAD_DOWN");
        host.press("DPAD_CENTER");
        assertFalse(host.screen(), host.screen().contains("Multi-view"));
        assertEquals(0, SourceRegistry.tiles.size());
    }
}
