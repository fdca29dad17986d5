package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.common.Player;

import app.playlist.Channel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;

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
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        File f = File.createTempFile("channel", ".wav");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }

    @Test
    public void playsAChannelThroughMedia3() throws Exception {
        LivePlayer player = new LivePlayer(RuntimeEnvironment.getApplication());
        Channel channel = new Channel("pl1", "News", "file://" + wav().getAbsolutePath(), "", "", "", "", 0, 0);
        long before = player.generation;
        player.play(channel, true, -1L);
        assertTrue(player.generation > before);
        for (int i = 0; i < 200 && !player.isPlaying; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(player.isPlaying);
        assertEquals(Player.STATE_READY, player.getPlayer().getPlaybackState());
        assertEquals(channel, player.currentChannel);
        assertTrue(player.lastTransferAt > 0L);
        assertTrue(LivePlayer.isSlotFull("pl1"));
        player.release();
        assertTrue(!LivePlayer.isSlotFull("pl1"));
    }
}
