/*
 * Drives the app's player screens as Compose compositions under Robolectric, using a silent WAV
 * file written on the spot as the stream, and checks the LivePlayer state each screen leaves
 * behind. Each test builds a LivePlayer, composes the screen around it and pumps the main looper
 * until the player reports playing. It then disposes the composition and checks that playback and
 * its bookkeeping end. The first test also checks that recomposing does not tune again and that
 * the playlist's slot is held only while playing. The second checks that a movie entry starts from
 * its saved position.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.common.Player;

import app.playlist.Channel;
import app.playlist.ItemKind;
import app.playlist.ResumeEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LivePlayerTest {
    /** One second of 8 kHz mono 16-bit PCM silence as a WAV file. */
    private static File wav() throws Exception {
        int samples = 8000;
        // The 44-byte header comes before 2 bytes per sample, so 8000 samples give a 16044-byte
        // buffer; a new buffer starts zeroed, which leaves the data as silence.
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 36 + 16000 = 16036. The format
        // fields give PCM, one channel, 8000 Hz, 16000 bytes per second (8000 × 2) and 2-byte
        // frames of 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        File f = File.createTempFile("channel", ".wav");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }

    /** The player screen of a channel list tunes the live player to the chosen channel and shows its video view; leaving it ends the stream. */
    @Test
    public void playerScreenPlaysAChannelThroughMedia3() throws Exception {
        // The ready state clears the channel's failure count in the app's settings.
        app.playlist.AppState.INSTANCE.setPrefs(new app.playlist.AppPrefs(RuntimeEnvironment.getApplication()));
        app.playlist.AppState.INSTANCE.setDir(RuntimeEnvironment.getApplication().getFilesDir());
        LivePlayer player = new LivePlayer(RuntimeEnvironment.getApplication());
        // Only this channel can play, because the other one points at the unreachable port 9, so
        // reaching READY below shows that index 1 was the channel tuned.
        Channel channel = new Channel("pl1", "News", "file://" + wav().getAbsolutePath(), "", "", "", "", 0, 0);
        List<Channel> list = Arrays.asList(new Channel("pl1", "Sport", "http://127.0.0.1:9/x.ts", "", "", "", "", 0, 0), channel);
        Map<Object, Object> locals = new HashMap<>();
        // The composition gets the application as a local so the screen has an Android context for
        // building its video view.
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, RuntimeEnvironment.getApplication());
        CompositionImpl screen = new CompositionImpl(locals, (composer, changed) -> {
            PlayerScreen.PlayerContent(player, list, 1, () -> Unit.INSTANCE, x -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE,
                    Collections.emptyList(), (ComposerImpl) composer, 0);
            return Unit.INSTANCE;
        });
        screen.compose();
        // The second compose below must leave the generation unchanged, which shows that
        // recomposing the same screen does not tune again.
        long tuned = player.generation;
        screen.compose();
        assertEquals(tuned, player.generation);
        assertTrue(screen.root.print().contains("AndroidView"));
        // Up to 200 rounds move the main looper's clock 50 ms each, 10 s in all, while the short
        // real sleep gives the player's own threads time to deliver data.
        for (int i = 0; i < 200 && !player.isPlaying; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(player.isPlaying);
        assertEquals(Player.STATE_READY, player.getPlayer().getPlaybackState());
        assertEquals(channel, player.currentChannel);
        assertTrue(player.lastTransferAt > 0L);
        // While the channel plays, its playlist pl1 holds a slot, and disposing the screen must
        // release it.
        assertTrue(LivePlayer.isSlotFull("pl1"));
        screen.dispose();
        assertTrue(!LivePlayer.isSlotFull("pl1"));
        assertEquals(Player.STATE_IDLE, player.getPlayer().getPlaybackState());
        // The tune that ended is summed up on the settings screen's playback line.
        String stats = app.playlist.ChannelStatsSummary.summarize();
        assertTrue(stats, stats.startsWith("Last 1 channel: channels start in "));
    }

    /** The movie player screen plays the chosen entry from where it was left. */
    @Test
    public void vodPlayerScreenResumesAnEntry() throws Exception {
        // Leaving the screen records the position in the profile's watch progress, kept in the settings.
        app.playlist.AppState.INSTANCE.setPrefs(new app.playlist.AppPrefs(RuntimeEnvironment.getApplication()));
        LivePlayer player = new LivePlayer(RuntimeEnvironment.getApplication());
        // The entry's 600 matches the lower bound on the position asserted below; the check allows
        // any later point because playback keeps moving.
        ResumeEntry entry = new ResumeEntry("m1", ItemKind.MOVIE, "Film", "", "", "file://" + wav().getAbsolutePath(),
                600L, 1000L, 0L, "");
        Map<Object, Object> locals = new HashMap<>();
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, RuntimeEnvironment.getApplication());
        CompositionImpl screen = new CompositionImpl(locals, (composer, changed) -> {
            PlayerScreen.VodPlayerContent(player, new VodPlay(Collections.singletonList(entry), 0, true),
                    () -> Unit.INSTANCE, (ComposerImpl) composer, 0);
            return Unit.INSTANCE;
        });
        screen.compose();
        for (int i = 0; i < 200 && !player.isPlaying; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(player.isVod && player.isPlaying);
        assertTrue(player.getPlayer().getCurrentPosition() >= 600L);
        // Disposing the movie screen must clear the player's VOD flag.
        screen.dispose();
        assertTrue(!player.isVod);
    }
}
