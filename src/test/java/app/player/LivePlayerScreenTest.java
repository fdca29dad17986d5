package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.ui.node.LayoutNode;

import app.playlist.Channel;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The live player screen's jobs through PlayerScreen.PlayerContent as the app composes
 * it, against a loopback server of endless MPEG-TS: a live HLS playlist of 2 s segments, a TS with
 * English and French audio, a plain TS of AAC alone served chunked without end, and a channel that answers 404.
 * The TV's AAC decoder is the launcher's (AppHost.addAudioDecoder).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LivePlayerScreenTest {
    private HttpServer server;
    private String base;
    private final AtomicInteger goneHits = new AtomicInteger();
    private final long started = System.currentTimeMillis();
    private LivePlayer player;
    private CompositionImpl screen;
    private final AtomicInteger backs = new AtomicInteger();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            if (path.equals("/live.m3u8")) {
                long now = (System.currentTimeMillis() - started) / 2000 + 6;
                StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:" + (now - 5) + "\n");
                for (long n = now - 5; n < now; n++) list.append("#EXTINF:2.000,\ns").append(n).append(".ts\n");
                body = list.toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("/s\\d+\\.ts")) {
                body = ts(Integer.parseInt(path.replaceAll("\\D", "")) * 2.0, 2.0, "eng");
            } else if (path.equals("/two.ts")) {
                body = ts(0, 120, "eng", "fra");
            } else if (path.equals("/endless.ts")) {
                // A live TS as providers serve it: no Content-Length, a second of AAC every half second until the client goes.
                exchange.sendResponseHeaders(200, 0);
                try {
                    for (int second = 0; ; second++) {
                        exchange.getResponseBody().write(ts(false, second, 1, "eng"));
                        Thread.sleep(500);
                    }
                } catch (java.io.IOException | InterruptedException gone) {
                    exchange.close();
                    return;
                }
            } else {
                if (path.equals("/gone.ts")) goneHits.incrementAndGet();
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        host.AppHost.addAudioDecoder();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The key handler reads the zap direction setting from the app's settings.
        app.playlist.AppState.INSTANCE.setPrefs(new app.playlist.AppPrefs(RuntimeEnvironment.getApplication()));
        app.playlist.AppState.INSTANCE.setDir(RuntimeEnvironment.getApplication().getFilesDir());
        player = new LivePlayer(RuntimeEnvironment.getApplication());
        PlaybackFlags.nullFlow.setValue(null);
        PlaybackFlags.zeroFlow.setValue(0);
    }

    @After
    public void stop() {
        if (screen != null) screen.dispose();
        player.release();
        server.stop(0);
        app.playlist.AppState.programmesByChannel.setValue(Collections.emptyMap());
    }

    private Channel channel(String name, String path) {
        return new Channel("pl", name, base + path, "", "", "", "", 0, 0);
    }

    private void open(List<Channel> channels) {
        open(channels, x -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE);
    }

    /** The screen as the app composes it: onPlay opens the multi-view with a channel, onAction plays a channel's programme from its catch-up address. */
    private void open(List<Channel> channels, kotlin.jvm.functions.Function1<Object, Object> onPlay,
            kotlin.jvm.functions.Function2<Object, Object, Object> onAction) {
        Map<Object, Object> locals = new HashMap<>();
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, RuntimeEnvironment.getApplication());
        screen = new CompositionImpl(locals, (composer, changed) -> {
            PlayerScreen.PlayerContent(player, channels, 0, () -> {
                backs.incrementAndGet();
                return Unit.INSTANCE;
            }, onPlay, onAction, Collections.emptyList(), (ComposerImpl) composer, 0);
            return Unit.INSTANCE;
        });
        screen.compose();
    }

    /** Runs the main looper (and the loopback server and the player's threads in real time) until done holds, at most
     * 20 s of the app's clock (10 s of the machine's, which a loaded machine's player threads need). */
    private void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(screen.print(), done.getAsBoolean());
    }

    private static LayoutNode find(LayoutNode node, String text) {
        if (text.equals(node.text)) return node;
        for (LayoutNode child : node.children()) {
            LayoutNode hit = find(child, text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The screen shows its overlay (channel, programme line) over an endless TS; CHANNEL_DOWN zaps to the next channel, fetched from the server; OK lists the channels; digits pick one; Last channel goes back, after a zap too. */
    @Test
    public void channelKeysZapWithTheOverlay() throws Exception {
        open(Arrays.asList(channel("News", "/endless.ts"), channel("Sport", "/live.m3u8")));
        // The overlay shows for 4 s of the app's clock, which a loaded machine passes before the stream plays.
        until(() -> screen.print().contains("Text \"1  News\""));
        until(() -> player.isPlaying);
        screen.sendKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
        until(() -> screen.print().contains("Text \"2  Sport\""));
        until(() -> player.isPlaying && player.primaryChannel.name.equals("Sport"));
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/live.m3u8"));
        // OK opens the channel list, the one on screen marked; picking the other zaps back.
        screen.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        until(() -> screen.print().contains("Text \"2  Sport  \u25b6\" focusable focused"));
        screen.sendKey(KeyEvent.KEYCODE_DPAD_UP);
        screen.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        until(() -> player.isPlaying && player.primaryChannel.name.equals("News"));
        // A channel number, typed: 1.6 s after the digit that channel plays.
        screen.sendKey(KeyEvent.KEYCODE_2);
        until(() -> player.primaryChannel.name.equals("Sport"));
        // The overlay's last channel (ResetAndApply) goes back to the one watched before.
        until(() -> find(screen.root, "\u27f2 Last channel") != null);
        find(screen.root, "\u27f2 Last channel").click();
        until(() -> player.isPlaying && player.primaryChannel.name.equals("News"));
        // After a zap, the last-channel key goes back to the channel the zap left.
        screen.sendKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
        until(() -> player.primaryChannel.name.equals("Sport"));
        screen.sendKey(KeyEvent.KEYCODE_LAST_CHANNEL);
        until(() -> player.primaryChannel.name.equals("News"));
    }

    /** A channel that answers 404 is tried twice per tune (HttpErrorRetryPolicy), reconnected three times, then shows the error card. */
    @Test
    public void aRefusedChannelEndsOnTheErrorCard() throws Exception {
        open(Collections.singletonList(channel("Gone", "/gone.ts")));
        until(() -> player.playbackState.getValue() == PlayBlocked.INSTANCE);
        screen.recompose();
        assertTrue(screen.print(), screen.print().contains("Couldn't play this channel."));
        assertEquals(8, goneHits.get());
        assertTrue(!LivePlayer.isSlotFull("pl"));
    }

    /** A live stream gone silent is closed and, 4 s later, opened again in place (PlayerTimerRunnable 1), one open of its budget. */
    @Test
    public void aSilentLiveStreamReopensInPlace() throws Exception {
        open(Collections.singletonList(channel("News", "/endless.ts")));
        until(() -> player.isPlaying && player.outcomeReported);
        long tune = player.generation;
        new PlayerTimerRunnable(1, tune, player).run();
        assertEquals(androidx.media3.common.Player.STATE_IDLE, player.getPlayer().getPlaybackState());
        until(() -> player.isPlaying);
        assertEquals(tune, player.generation);
        assertEquals(1, player.openCount);
    }

    /** A stream that fails goes over to the backup that the screen was given. */
    @Test
    public void aFailingStreamGoesOverToItsBackup() throws Exception {
        open(Collections.emptyList());
        Channel backup = channel("News HD", "/two.ts");
        player.play(channel("News", "/gone.ts"), true, -1L);
        player.backups = new java.util.ArrayList<>(Collections.singletonList(backup));
        until(() -> player.isPlaying);
        assertEquals(backup, player.currentChannel);
        assertEquals(2, goneHits.get());
    }

    /** MEDIA_PLAY_PAUSE pauses live into the pause buffer; play resumes from it, behind live. */
    @Test
    public void pauseResumesBehindLive() throws Exception {
        open(Collections.singletonList(channel("Sport", "/live.m3u8")));
        until(() -> player.isPlaying);
        screen.sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(player.timeshift instanceof HlsLiveRecorder);
        until(() -> player.timeshiftPaused && screen.print().contains("Text \"Paused\""));
        // MEDIA_PAUSE only pauses: the paused stream stays paused.
        screen.sendKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertTrue(!player.getPlayer().getPlayWhenReady());
        screen.sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        until(() -> player.getPlayer().isPlaying() && screen.print().contains("behind live"));
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("live.m3u8"));
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.getScheme().equals("file"));
    }

    /** The player_panel extra "audio" opens the panel listing the stream's audio tracks, choosing one plays on with it (English
     * again after French); CAPTIONS opens the subtitle panel, which BACK closes. */
    @Test
    public void trackPanelsListTheStreamsTracks() throws Exception {
        PlaybackFlags.nullFlow.setValue("audio");
        open(Collections.singletonList(channel("News", "/two.ts")));
        until(() -> player.isPlaying && screen.print().contains("Text \"French\""));
        assertTrue(screen.print(), screen.print().contains("Text \"Audio \u00b7 News\""));
        assertTrue(screen.print().contains("Text \"English  \u2713\""));
        assertNull(PlaybackFlags.nullFlow.getValue());
        for (String language : new String[] {"French", "English"}) {
            // The panel's first track takes the focus once its request has run; the track is chosen by its row's click.
            until(() -> java.util.regex.Pattern.compile("Text \"English[^\"]*\" focusable focused").matcher(screen.print()).find());
            find(screen.root, language).click();
            until(() -> !screen.print().contains("Audio \u00b7 News"));
            PlaybackFlags.nullFlow.setValue("audio");
            until(() -> screen.print().contains("Text \"" + language + "  \u2713\""));
            assertTrue(player.isPlaying && !screen.print().contains("Couldn't play"));
        }
        screen.sendKey(KeyEvent.KEYCODE_BACK);
        until(() -> !screen.print().contains("Audio \u00b7 News"));
        screen.sendKey(KeyEvent.KEYCODE_CAPTIONS);
        until(() -> screen.print().contains("Text \"Subtitles \u00b7 News\""));
        assertTrue(screen.print().contains("No subtitles in this stream"));
        // With no subtitle row Close takes the focus, so BACK reaches the player's keys: the panel closes, the player stays.
        until(() -> screen.print().contains("Text \"Close\" focusable focused"));
        screen.sendKey(KeyEvent.KEYCODE_BACK);
        until(() -> !screen.print().contains("Subtitles \u00b7 News") && backs.get() == 0 && player.isPlaying);
    }

    /** Info opens the info panel (its Close takes the focus), which stays open until Info is pressed again. */
    @Test
    public void infoKeyOpensTheInfoPanelUntilPressedAgain() throws Exception {
        open(Collections.singletonList(channel("News", "/two.ts")));
        until(() -> player.isPlaying && find(screen.root, "Sleep off") == null);
        screen.sendKey(KeyEvent.KEYCODE_INFO);
        until(() -> screen.print().contains("Text \"Close\" focusable focused"));
        screen.sendKey(KeyEvent.KEYCODE_INFO);
        until(() -> find(screen.root, "Close") == null);
    }

    /** The sleep timer set from the overlay ends playback and leaves the screen at its time. */
    @Test
    public void sleepTimerEndsPlaybackAtItsTime() throws Exception {
        open(Collections.singletonList(channel("News", "/two.ts")));
        until(() -> player.isPlaying);
        // Once the overlay has hidden, Right opens the info panel: the overlay's controls over its Close, which takes the
        // focus; Up reaches the timer.
        until(() -> find(screen.root, "Sleep off") == null);
        screen.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        until(() -> screen.print().contains("Text \"Close\" focusable focused"));
        screen.sendKey(KeyEvent.KEYCODE_DPAD_UP);
        screen.sendKey(KeyEvent.KEYCODE_DPAD_CENTER);
        until(() -> find(screen.root, "Sleep 30 min") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertEquals(0, backs.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(1, backs.get());
        assertTrue(!player.isPlaying && !LivePlayer.isSlotFull("pl"));
    }

    /** The overlay's control row (PlayerControlsContent2): Start over (on a channel with a catch-up address and a programme
     * on now) hands both to the catch-up player, Favorite marks and unmarks, More shows Multi-view (with this channel) and
     * back 30 s, which starts the pause buffer behind live; a channel without catch-up has no Start over. */
    @Test
    public void controlRowRunsThePlayersJobs() throws Exception {
        Channel sport = new Channel("pl", "Sport", base + "/live.m3u8", "", "", "", "shift", 2, 0);
        app.playlist.Program now = new app.playlist.Program("sport", System.currentTimeMillis() - 600000L,
                System.currentTimeMillis() + 3600000L, "Final", "", Collections.emptyList());
        app.playlist.AppState.programmesByChannel.setValue(Collections.singletonMap(sport.getKey(),
                Collections.singletonList(now)));
        java.util.List<Object> calls = new java.util.ArrayList<>();
        open(Arrays.asList(sport, channel("News", "/two.ts")), c -> calls.add(c), (c, p) -> calls.add(Arrays.asList(c, p)));
        until(() -> player.isPlaying);
        // The info panel keeps the overlay and its row on screen.
        screen.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        until(() -> find(screen.root, "\u27f2 Start over") != null && find(screen.root, "More \u25be") != null);
        assertNull(find(screen.root, "\u23ea 30 s"));
        find(screen.root, "\u27f2 Start over").click();
        assertEquals(Arrays.asList(sport, now), calls.get(0));
        find(screen.root, "\u2606 Favorite").click();
        until(() -> find(screen.root, "\u2605 Favorite") != null);
        assertTrue(app.playlist.AppState.favoriteKeys.getValue().contains(sport.getKey()));
        find(screen.root, "\u2605 Favorite").click();
        until(() -> find(screen.root, "\u2606 Favorite") != null);
        assertTrue(!app.playlist.AppState.favoriteKeys.getValue().contains(sport.getKey()));
        find(screen.root, "More \u25be").click();
        until(() -> find(screen.root, "Less \u25b4") != null);
        find(screen.root, "\u229e Multi-view").click();
        assertEquals(sport, calls.get(1));
        find(screen.root, "\u23ea 30 s").click();
        assertTrue(player.timeshift instanceof HlsLiveRecorder);
        until(() -> player.timeshiftPaused && screen.print().contains(" behind live\""));
        screen.sendKey(KeyEvent.KEYCODE_CHANNEL_DOWN);
        screen.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT);
        until(() -> find(screen.root, "\u2606 Favorite") != null && screen.print().contains("2  News"));
        assertNull(find(screen.root, "\u27f2 Start over"));
    }

    /** The bench route's seconds make the screen zap through its channels, then report. */
    @Test
    public void benchZapsThroughTheChannelsAndReports() throws Exception {
        open(Arrays.asList(channel("News", "/two.ts"), channel("Sport", "/live.m3u8")));
        PlaybackFlags.zeroFlow.setValue(5);
        until(() -> player.primaryChannel != null && player.primaryChannel.name.equals("Sport"));
        until(() -> ((Integer) PlaybackFlags.zeroFlow.getValue()) == 0);
        String report = app.stats.BenchStats.summary();
        assertNotNull(report);
        assertTrue(report, report.startsWith("2 tunes"));
    }

    /** The system's memory trims reach the player: a low trim drops the playback cache and the channel key index, a complete one the app's caches. */
    @Test
    public void memoryTrimsClearTheCaches() throws Exception {
        open(Collections.emptyList());
        app.playlist.AppState.playbackCache.put("pl|News", Boolean.TRUE);
        app.playlist.AppState.channelIndex();
        RuntimeEnvironment.getApplication().onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        until(() -> app.playlist.AppState.playbackCache.isEmpty() && app.playlist.AppState.channelIndexCache == null);
        app.playlist.AppState.isAdultName("News");
        app.playlist.AppState.channelIndex();
        RuntimeEnvironment.getApplication().onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        until(() -> app.playlist.AppState.adultNameCache.isEmpty());
        assertNotNull(app.playlist.AppState.channelIndexCache);
    }

    // --- a small MPEG-TS writer: PAT, PMT, AAC (ADTS) on one PID per language, an ID3 clock ---

    private static final int FRAMES_PER_PES = 10;
    private static final double FRAME = 1024 / 48000.0;

    /** seconds of stream from t0: each PES holds ten ADTS frames, each PID's PES fills whole TS packets. */
    static byte[] ts(double t0, double seconds, String... languages) {
        return ts(true, t0, seconds, languages);
    }

    /** As above; without clock, the stream is the audio alone. */
    static byte[] ts(boolean clock, double t0, double seconds, String... languages) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] cc = new int[0x2000];
        packets(out, cc, 0, psi(new byte[] {0x00, (byte) 0xB0, 13, 0, 1, (byte) 0xC1, 0, 0, 0, 1, (byte) 0xF0, 0x00}), true);
        ByteArrayOutputStream es = new ByteArrayOutputStream();
        for (int i = 0; i < languages.length; i++) {
            byte[] lang = languages[i].getBytes(StandardCharsets.US_ASCII);
            es.write(new byte[] {0x0F, (byte) 0xE1, (byte) (1 + i), (byte) 0xF0, 6, 0x0A, 4, lang[0], lang[1], lang[2], 0}, 0, 11);
        }
        if (clock) es.write(new byte[] {0x15, (byte) 0xE1, (byte) 0xFF, (byte) 0xF0, 0}, 0, 5);
        byte[] streams = es.toByteArray();
        ByteArrayOutputStream pmt = new ByteArrayOutputStream();
        int length = 9 + streams.length + 4;
        pmt.write(new byte[] {0x02, (byte) (0xB0 | length >> 8), (byte) length, 0, 1, (byte) 0xC1, 0, 0, (byte) 0xE1, 0x01, (byte) 0xF0, 0}, 0, 12);
        pmt.write(streams, 0, streams.length);
        packets(out, cc, 0x1000, psi(pmt.toByteArray()), true);
        long first = Math.round(t0 / FRAME), last = Math.round((t0 + seconds) / FRAME);
        for (long n = first; n < last; n += FRAMES_PER_PES) {
            long pts = (long) (n * FRAME * 90000) + 90000;
            ByteArrayOutputStream frames = new ByteArrayOutputStream();
            for (int f = 0; f < Math.min(FRAMES_PER_PES, last - n); f++) {
                frames.write(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x4C, 0x40, 0x01, (byte) 0xBF, (byte) 0xFC, 0x21, 0x10, 0x05, 0x00, (byte) 0xA0, 0x19}, 0, 13);
            }
            // The first PID carries the clock (PCR) in an adaptation-field-only packet.
            byte[] pcr = new byte[188];
            Arrays.fill(pcr, (byte) 0xFF);
            pcr[0] = 0x47;
            pcr[1] = 0x01;
            pcr[2] = 0x01;
            pcr[3] = (byte) (0x20 | cc[0x101]);
            pcr[4] = (byte) 183;
            pcr[5] = 0x10;
            pcr[6] = (byte) (pts >> 25);
            pcr[7] = (byte) (pts >> 17);
            pcr[8] = (byte) (pts >> 9);
            pcr[9] = (byte) (pts >> 1);
            pcr[10] = (byte) (pts << 7 | 0x7E);
            pcr[11] = 0;
            out.write(pcr, 0, 188);
            for (int i = 0; i < languages.length; i++) packets(out, cc, 0x101 + i, pes(0xC0, pts, frames.toByteArray()), true);
            if (!clock) continue;
            byte[] text = ("t=" + n).getBytes(StandardCharsets.UTF_8);
            byte[] frame = new byte[10 + 7 + text.length];
            System.arraycopy("TXXX".getBytes(StandardCharsets.US_ASCII), 0, frame, 0, 4);
            frame[7] = (byte) (7 + text.length);
            frame[10] = 3;
            System.arraycopy("clock\0".getBytes(StandardCharsets.US_ASCII), 0, frame, 11, 6);
            System.arraycopy(text, 0, frame, 17, text.length);
            byte[] id3 = new byte[10 + frame.length];
            System.arraycopy(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, (byte) frame.length}, 0, id3, 0, 10);
            System.arraycopy(frame, 0, id3, 10, frame.length);
            packets(out, cc, 0x1FF, pes(0xBD, pts, id3), true);
        }
        return out.toByteArray();
    }

    /** A PES packet (data aligned, with PTS) whose header stuffing makes it fill whole TS packets. */
    private static byte[] pes(int streamId, long pts, byte[] data) {
        int stuffing = Math.floorMod(-(14 + data.length), 184);
        int length = 3 + 5 + stuffing + data.length;
        byte[] p = new byte[6 + length];
        p[2] = 1;
        p[3] = (byte) streamId;
        p[4] = (byte) (length >> 8);
        p[5] = (byte) length;
        p[6] = (byte) 0x84;
        p[7] = (byte) 0x80;
        p[8] = (byte) (5 + stuffing);
        p[9] = (byte) (0x21 | (pts >> 29) & 0x0E);
        p[10] = (byte) (pts >> 22);
        p[11] = (byte) (0x01 | (pts >> 14) & 0xFE);
        p[12] = (byte) (pts >> 7);
        p[13] = (byte) (0x01 | (pts << 1) & 0xFE);
        Arrays.fill(p, 14, 14 + stuffing, (byte) 0xFF);
        System.arraycopy(data, 0, p, 14 + stuffing, data.length);
        return p;
    }

    /** A PSI section with its pointer field and CRC, padded with 0xFF to a whole packet. */
    private static byte[] psi(byte[] table) {
        int crc = 0xFFFFFFFF;
        for (byte b : table) {
            crc ^= (b & 0xFF) << 24;
            for (int k = 0; k < 8; k++) crc = crc < 0 ? crc << 1 ^ 0x04C11DB7 : crc << 1;
        }
        byte[] section = new byte[184];
        Arrays.fill(section, (byte) 0xFF);
        section[0] = 0;
        System.arraycopy(table, 0, section, 1, table.length);
        for (int k = 0; k < 4; k++) section[1 + table.length + k] = (byte) (crc >>> 24 - 8 * k);
        return section;
    }

    /** Splits payload (a multiple of 184 bytes) into TS packets of pid. */
    private static void packets(ByteArrayOutputStream out, int[] cc, int pid, byte[] payload, boolean start) {
        for (int at = 0; at < payload.length; at += 184) {
            out.write(0x47);
            out.write((at == 0 && start ? 0x40 : 0) | pid >> 8);
            out.write(pid & 0xFF);
            out.write(0x10 | cc[pid]);
            cc[pid] = cc[pid] + 1 & 15;
            out.write(payload, at, 184);
        }
    }
}
