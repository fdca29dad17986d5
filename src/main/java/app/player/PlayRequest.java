/*
 * The timeshift recorder of a live channel. extract follows the channel's HLS media playlist and
 * copies each new segment into outputDir, keeping a window of at most 30 minutes (and at most half
 * the free space, between 64 and 1500 MiB) that playlistFile (live.m3u8) describes, so the player
 * can play it behind live. buffered holds the segments in the window, and state publishes its
 * totals as a StreamState. Each new segment is reported to extract's onDone.
 */
package app.player;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DelayKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PlayRequest {

    /** One recorded segment file of the window. */
    public static final class Part {
        public final File file;
        public final long durationMs;
        public final boolean discontinuity;
        public final long bytes;

        public Part(File file, long durationMs, boolean discontinuity, long bytes) {
            this.file = file;
            this.durationMs = durationMs;
            this.discontinuity = discontinuity;
            this.bytes = bytes;
        }
    }

    /** The segments in the window, oldest first. */
    public static final class Window extends ArrayDeque<Part> {
        public int getCount() {
            return size();
        }
    }

    private static final Pattern BANDWIDTH = Pattern.compile("(?<![A-Z-])BANDWIDTH=(\\d+)");
    private static final Pattern MAP_URI = Pattern.compile("URI=\"([^\"]+)\"");
    private static final long MAX_WINDOW_MS = 30 * 60 * 1000L;

    public final OkHttpClient client;
    public final String userAgent;
    public final File outputDir;
    public final File playlistFile;
    public final o4.P_2 state = o4.F_2.b(new StreamState(0, 0L, 0L, null, false));
    public final Window buffered = new Window();
    private final long maxBytes;
    private final ArrayDeque<File> toDelete = new ArrayDeque<>();
    private long mediaSequence, discontinuitySequence, segmentIndex;
    private String initFileName;

    public PlayRequest(OkHttpClient client, String userAgent, File outputDir) {
        this.client = client;
        this.userAgent = userAgent;
        this.outputDir = outputDir;
        this.playlistFile = new File(outputDir, "live.m3u8");
        File volume = outputDir.getParentFile() != null ? outputDir.getParentFile() : outputDir;
        this.maxBytes = Math.max(64L << 20, Math.min(1500L << 20, volume.getUsableSpace() / 2));
    }

    /**
     * Follows the media playlist at variantUrl (a master playlist is first narrowed to its highest
     * bandwidth variant), starting from its text in playlist, until the playlist ends or the
     * coroutine is cancelled. Between two reads it suspends for half the target duration (1 to
     * 6 s); more than 20 failed reads in a row end it with the last error.
     */
    public static Object extract(PlayRequest request, String variantUrl, String playlist, Function0 onDone,
            Continuation continuation) {
        ExtractContinuation c;
        if (continuation instanceof ExtractContinuation
                && (((ExtractContinuation) continuation).value & Integer.MIN_VALUE) != 0) {
            c = (ExtractContinuation) continuation;
            c.value -= Integer.MIN_VALUE;
        } else {
            c = new ExtractContinuation(request, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (c.value == 0) {
                ResultKt.throwOnFailure(c.decision);
                c.delegate = request;
                c.onDone = onDone;
                c.ref = new c4.u_2();
                c.in = Long.MIN_VALUE;
                if (playlist.contains("#EXT-X-STREAM-INF")) {
                    variantUrl = request.pickVariant(variantUrl, playlist);
                    playlist = request.fetchText(variantUrl);
                }
                c.source = variantUrl;
                c.destination = playlist;
            } else {
                ResultKt.throwOnFailure(c.decision);
                // Back from the wait: read the playlist again; on failure the previous text is
                // parsed again and the segments already copied are skipped.
                try {
                    c.destination = c.delegate.fetchText(c.source);
                    c.ref.j = 0;
                } catch (IOException e) {
                    if (++c.ref.j > 20) {
                        throw e;
                    }
                }
                c.delegate.setLiveLost(c.ref.j > 3);
            }
            while (true) {
                long waitMs = c.delegate.copyNew(c);
                if (waitMs < 0) {
                    c.delegate.setLiveLost(true);
                    return Unit.INSTANCE;
                }
                c.value = 1;
                Object r = DelayKt.delay(waitMs, c);
                if (r == suspended) {
                    return suspended;
                }
                c.value = 0;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private String pickVariant(String masterUrl, String text) {
        String[] lines = text.split("\n");
        String best = null;
        long bestBw = -1L;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.startsWith("#EXT-X-MEDIA:") && line.contains("TYPE=AUDIO") && line.contains("URI=")) {
                best = null;
                break;
            }
            if (!line.startsWith("#EXT-X-STREAM-INF")) {
                continue;
            }
            Matcher m = BANDWIDTH.matcher(line);
            long bw = m.find() ? Long.parseLong(m.group(1)) : 0L;
            for (int j = i + 1; j < lines.length; j++) {
                String uri = lines[j].trim();
                if (!uri.isEmpty() && !uri.startsWith("#")) {
                    if (bw > bestBw) {
                        bestBw = bw;
                        best = resolve(masterUrl, uri);
                    }
                    break;
                }
            }
        }
        if (best == null) {
            throw new UnsupportedOperationException("this channel's stream format can't be paused");
        }
        return best;
    }

    /**
     * Copies the segments of c.destination newer than c.in. Returns how long to wait before the
     * next read, or -1 when the playlist has ended.
     */
    private long copyNew(ExtractContinuation c) throws IOException {
        List<Segment> entries = new ArrayList<>();
        String initUrl = null;
        boolean endList = false, discontinuity = false;
        long seq = 0L, targetMs = 6000L, durMs = -1L;
        for (String raw : c.destination.split("\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                seq = parseLong(line.substring(line.indexOf(':') + 1), 0L);
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                targetMs = (long) (parseDouble(line.substring(line.indexOf(':') + 1), 6.0) * 1000);
            } else if (line.startsWith("#EXTINF:")) {
                String d = line.substring(line.indexOf(':') + 1);
                durMs = (long) (parseDouble(d.contains(",") ? d.substring(0, d.indexOf(',')) : d, 0.0) * 1000);
            } else if (line.startsWith("#EXT-X-DISCONTINUITY") && !line.startsWith("#EXT-X-DISCONTINUITY-SEQUENCE")) {
                discontinuity = true;
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                endList = true;
            } else if (line.startsWith("#EXT-X-MAP:")) {
                Matcher m = MAP_URI.matcher(line);
                initUrl = m.find() ? resolve(c.source, m.group(1).trim()) : null;
            } else if (line.startsWith("#EXT-X-KEY:") && !line.contains("METHOD=NONE")) {
                throw new UnsupportedOperationException("encrypted streams can't be paused");
            } else if (!line.startsWith("#")) {
                entries.add(new Segment(seq++, durMs >= 0 ? durMs : targetMs, resolve(c.source, line), discontinuity));
                durMs = -1L;
                discontinuity = false;
            }
        }
        if (initUrl != null && initFileName == null) {
            download(new File(outputDir, "init.mp4"), initUrl);
            initFileName = "init.mp4";
        }
        boolean gap = c.in != Long.MIN_VALUE && !entries.isEmpty()
                && entries.get(entries.size() - 1).sequence > c.in + 1;
        for (Segment entry : entries) {
            if (entry.sequence <= c.in) {
                continue;
            }
            File file = new File(outputDir, "s" + segmentIndex + (initFileName != null ? ".m4s" : ".ts"));
            long size = download(file, entry.url);
            addPart(new Part(file, entry.durationMs, entry.discontinuity || gap, size));
            c.onDone.invoke();
            c.in = entry.sequence;
            gap = false;
        }
        return endList ? -1L : Math.max(1000L, Math.min(6000L, targetMs / 2));
    }

    private synchronized void addPart(Part part) {
        buffered.addLast(part);
        segmentIndex++;
        long totalMs = 0L, totalBytes = 0L;
        for (Part p : buffered) {
            totalMs += p.durationMs;
            totalBytes += p.bytes;
        }
        // At least three segments stay while the window is trimmed to its length and size.
        while (buffered.size() > 3 && (totalMs > MAX_WINDOW_MS || totalBytes > maxBytes)) {
            Part removed = buffered.removeFirst();
            mediaSequence++;
            totalMs -= removed.durationMs;
            totalBytes -= removed.bytes;
            if (buffered.getFirst().discontinuity) {
                discontinuitySequence++;
            }
            toDelete.addLast(removed.file);
        }
        // Dropped files are deleted a few segments later, so a reader still on them is not cut off.
        while (toDelete.size() > 4) {
            toDelete.removeFirst().delete();
        }
        writePlaylist();
        StreamState s = (StreamState) state.getValue();
        state.setValue(new StreamState(buffered.size(), totalMs, totalBytes, null, s.liveLost));
    }

    private void setLiveLost(boolean lost) {
        StreamState s = (StreamState) state.getValue();
        if (s.liveLost != lost) {
            state.setValue(StreamState.copy(s, 0, 0L, 0L, null, lost, 15));
        }
    }

    private void writePlaylist() {
        long maxMs = buffered.isEmpty() ? 6000L : 0L;
        for (Part p : buffered) {
            maxMs = Math.max(maxMs, p.durationMs);
        }
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:").append(initFileName != null ? 6 : 3)
                .append("\n#EXT-X-TARGETDURATION:").append((maxMs + 999) / 1000)
                .append("\n#EXT-X-MEDIA-SEQUENCE:").append(mediaSequence)
                .append("\n#EXT-X-DISCONTINUITY-SEQUENCE:").append(discontinuitySequence).append('\n');
        if (initFileName != null) {
            sb.append("#EXT-X-MAP:URI=\"").append(initFileName).append("\"\n");
        }
        boolean first = true;
        for (Part p : buffered) {
            if (p.discontinuity && !first) {
                sb.append("#EXT-X-DISCONTINUITY\n");
            }
            first = false;
            sb.append("#EXTINF:").append(String.format(Locale.US, "%.3f", p.durationMs / 1000.0)).append(",\n")
                    .append(p.file.getName()).append('\n');
        }
        File tmp = new File(outputDir, "live.m3u8.tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(sb.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            return;
        }
        tmp.renameTo(playlistFile);
    }

    private Response open(String url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).header("User-Agent", userAgent).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        return response;
    }

    private long download(File file, String url) throws IOException {
        File tmp = new File(file.getPath() + ".part");
        try (Response response = open(url); InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
            }
        }
        tmp.renameTo(file);
        return file.length();
    }

    String fetchText(String url) throws IOException {
        try (Response response = open(url)) {
            return response.body() != null ? response.body().string() : "";
        }
    }

    private static String resolve(String base, String uri) {
        try {
            return URI.create(base).resolve(uri).toString();
        } catch (RuntimeException e) {
            return uri;
        }
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
