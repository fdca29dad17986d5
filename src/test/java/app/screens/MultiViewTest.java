package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;

import app.player.SourceRegistry;
import app.playlist.AppState;
import app.playlist.Channel;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiViewTest {
    /** The multi-view screen of two channels opens a tile with its own player for each, and both streams, served on loopback, play; leaving it closes the tiles. */
    @Test
    public void multiViewPlaysEachChannelInItsOwnTile() throws Exception {
        AppState.init(RuntimeEnvironment.getApplication());
        // A live stream of 8 kHz mono 16-bit PCM silence as WAV: its header, then a second of samples every 50 ms.
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(Integer.MAX_VALUE).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(Integer.MAX_VALUE - 36);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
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
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        List<Channel> channels = Arrays.asList(new Channel("pl1", "One", base + "/one.wav", "", "", "", "", 0, 0),
                new Channel("pl2", "Two", base + "/two.wav", "", "", "", "", 0, 0));
        Map<Object, Object> locals = new HashMap<>();
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, RuntimeEnvironment.getApplication());
        CompositionImpl screen = new CompositionImpl(locals, (composer, changed) -> {
            MultiViewContents.content(channels, () -> Unit.INSTANCE, (ComposerImpl) composer, 0);
            return Unit.INSTANCE;
        });
        screen.compose();
        boolean playing = false;
        for (int i = 0; i < 300 && !playing; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            playing = SourceRegistry.tiles.size() == 2;
            for (Object t : SourceRegistry.tiles) {
                playing &= ((MultiViewTile) t).started && ((MultiViewTile) t).exoPlayer.engineState() == 3;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        String shown = screen.print();
        server.stop(0);
        assertTrue(shown, playing && shown.contains("One · playing") && shown.contains("Two · playing"));
        screen.dispose();
        assertEquals(0, SourceRegistry.tiles.size());
    }
}
