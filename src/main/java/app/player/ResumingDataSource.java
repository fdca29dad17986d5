/*
 * Data source wrapper that reopens its upstream with an HTTP Range request when a stream ends
 * early or fails with an IOException. Opening a data spec decides once whether resuming is allowed
 * for it. Reading counts the bytes delivered; on an early end or a qualifying failure it calls
 * resumeFromLastPosition. That method closes upstream, reopens it at the original start plus
 * bytesRead, and checks Content-Range and encoding. A length sampled at construction is compared
 * with lengthSupplier before each step, and any change stops resuming.
 */
package app.player;

import android.net.Uri;

import app.dvr.TransformFunction;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

/**
 * Decorator over an `u1.h_2` that silently resumes a read from where it stopped when the
 * connection drops mid-stream, instead of surfacing the IOException to the player. Providers
 * that don't advertise resumability are passed through untouched; only identity-encoded,
 * Range-capable responses opt in.
 */
public final class ResumingDataSource implements u1.h_2 {

    public final u1.h_2 upstream;
    /**
     * Asked with the data spec during open; false or a throw disables resuming for that spec.
     */
    public final b4.c_2 canResume;
    /**
     * Told the absolute resume offset after each successful reopen; its failures are swallowed.
     */
    public final b4.c_2 retryListener;
    public final b4.a_2 lengthSupplier;
    /**
     * Consulted when upstream reports end of stream after some bytes, to decide whether that end
     * is treated as a dropped connection.
     */
    public final b4.a_2 shouldRetry;
    /**
     * Sampled once in the constructor rather than per open, so hasContentChanged compares against
     * the value seen when this wrapper was built.
     */
    public final long initialLength;

    /** Bytes delivered to the caller since the current data spec was opened. */
    public long bytesRead;
    /**
     * Reopen attempts since the last read that returned bytes; resumeFromLastPosition gives up
     * once this would exceed 2.
     */
    public int retryCount;
    public boolean resumable;
    /**
     * Set when resuming after end of stream fails, so later reads return -1 without touching
     * upstream.
     */
    public boolean endReached;

    /** The spec the current upstream stream was opened with. Null when closed. */
    public u1.l_2 lastSpec;

    public final boolean isIdentityEncoded() {
        // A missing Content-Encoding header counts as identity.
        String ce = getResponseHeader("Content-Encoding");
        String s = ce != null ? k4.k_2.o1(ce).toString() : null;
        return s == null || s.equalsIgnoreCase("identity");
    }

    public ResumingDataSource(
            u1.h_2 upstream,
            b4.c_2 canResume,
            b4.c_2 retryListener,
            b4.a_2 lengthSupplier,
            b4.a_2 shouldRetry) {
        this.upstream = upstream;
        this.canResume = canResume;
        this.retryListener = retryListener;
        this.lengthSupplier = lengthSupplier;
        this.shouldRetry = shouldRetry;
        this.initialLength = ((Number) lengthSupplier.a()).longValue();
    }

    @Override
    public final void h(u1.A_2 transferListener) {
        c4.k_2.e(transferListener, "transferListener");
        upstream.h(transferListener);
    }

    @Override
    public final long o(u1.l_2 dataSpec) throws
            IOException, u1.B_2,
            u1.t_2 {
        c4.k_2.e(dataSpec, "dataSpec");
        // All per-stream state is reset before upstream.o, so a failure there leaves resumable
        // false.
        lastSpec = dataSpec;
        bytesRead = 0L;
        retryCount = 0;
        resumable = false;
        endReached = false;

        long length = upstream.o(dataSpec);

        boolean resume = false;
        // Resuming is only considered when upstream reports length -1 and dataSpec.f is also -1;
        // otherwise the stream passes through with resumable false.
        if (length == -1L && dataSpec.f == -1L) {
            boolean allowed = false;
            try {
                allowed = (Boolean) canResume.b(dataSpec);
            } catch (Throwable t) {
                // a throwing check counts as not allowed
            }
            if (allowed) {
                String acceptRanges = getResponseHeader("Accept-Ranges");
                allowed = k4.r_2.r0(acceptRanges != null ? k4.k_2.o1(acceptRanges).toString() : null, "bytes");
            }
            if (allowed && isIdentityEncoded()) resume = true;
        }
        resumable = resume;
        return length;
    }

    @Override
    public final int x(byte[] buffer, int offset, int readLength) throws
            IOException, u1.B_2,
            u1.a_2,
            u1.d_2,
            u1.q_2,
            u1.t_2,
            u1.x_2 {
        c4.k_2.e(buffer, "buffer");
        if (endReached) return -1;

        while (true) {
            try {
                int n = upstream.x(buffer, offset, readLength);
                if (n > 0) {
                    // retryCount goes back to 0 whenever there is progress, so the limit of two
                    // counts only consecutive reopens that bring no new bytes.
                    bytesRead += n;
                    retryCount = 0;
                }
                // A normal chunk, an end on a non-resumable stream, or a changed length is
                // returned to the caller as it is.
                if (n != -1 || !resumable || hasContentChanged()) return n;
                // An end before any byte was delivered is treated as a real end, since there is no
                // position to resume from.
                if (bytesRead <= 0) return n;

                boolean shouldResume = false;
                try {
                    shouldResume = (Boolean) shouldRetry.a();
                } catch (Throwable t) {
                    shouldResume = false;
                }
                if (!shouldResume) return n;
                if (resumeFromLastPosition()) continue;
                // Reached when resuming after an end fails; the -1 is returned now and remembered
                // for later reads.
                endReached = true;
                return n;
            } catch (IOException e) {
                // Failures before the first byte, on non-resumable or changed streams, or while
                // the thread is interrupted, propagate unchanged.
                if (!resumable || hasContentChanged() || bytesRead == 0L
                        || Thread.currentThread().isInterrupted()) {
                    throw e;
                }
                List causes = j4.k_2.Q(
                        j4.k_2.P(
                                j4.k_2.L(e, new TransformFunction(20)), 8));
                // SocketTimeoutException extends InterruptedIOException, so timeouts are checked
                // first; any other InterruptedIOException in the list is rethrown instead of
                // resumed.
                boolean timedOut = causes.stream().anyMatch(t -> t instanceof SocketTimeoutException);
                if (!timedOut && causes.stream().anyMatch(t -> t instanceof InterruptedIOException)) {
                    throw e;
                }
                if (resumeFromLastPosition()) continue;
                throw e;
            }
        }
    }

    @Override
    public final Uri l() {
        return upstream.l();
    }

    @Override
    public final Map u() {
        Map map = upstream.u();
        c4.k_2.d(map, "getResponseHeaders(...)");
        return map;
    }

    @Override
    public final void close() throws
            IOException, u1.a_2,
            u1.d_2,
            u1.q_2,
            u1.t_2,
            u1.x_2 {
        // Clearing lastSpec makes any later resumeFromLastPosition return false until the next
        // open.
        lastSpec = null;
        resumable = false;
        upstream.close();
    }

    /**
     * Scans all entries instead of using get, returning the first key that k4.r_2.r0 matches with
     * name; null when there is no such entry or its value list is null.
     */
    public final String getResponseHeader(String name) {
        Map map = upstream.u();
        Map.Entry entry =
                (Map.Entry) map.entrySet().stream()
                        .filter(e -> k4.r_2.r0((String) ((Map.Entry) e).getKey(), name))
                        .findFirst()
                        .orElse(null);
        List list = entry != null ? (List) entry.getValue() : null;
        return list != null ? (String) O3.o_2.o0(list) : null;
    }

    /**
     * Open a continuation request starting at lastSpec.e + bytesRead. Returns true on success and
     * updates upstream stream; false if we can't resume (content changed, Range rejected, encoding
     * changed, etc.).
     */
    public final boolean resumeFromLastPosition() {
        try {
            u1.l_2 spec = lastSpec;
            if (spec == null) return false;
            // Example: two reopens that yield no bytes bring retryCount to 2; a third call raises
            // it to 3 and returns false.
            if (++retryCount > 2) return false;

            try {
                upstream.close();
            } catch (Throwable t) {
                // ignore
            }

            if (hasContentChanged()) return false;

            // bytesRead counts from the original open, and lastSpec is never replaced by the
            // reopen spec, so this stays an absolute position. Example: lastSpec.e 1000 with 5000
            // bytes read sends Range bytes=6000- and expects Content-Range to begin with bytes
            // 6000-.
            long resumeAt = spec.e + bytesRead;

            resume:
            {
                boolean identity;
                try {
                    u1.k_2 builder = spec.a();
                    builder.b = 0L;
                    builder.d = -1L;
                    Map<String, String> headers = spec.d;
                    c4.k_2.d(headers, "httpRequestHeaders");
                    Map<String, String> updated = O3.D_2.N(headers, new N3.h_2("Range", "bytes=" + resumeAt + "-"));
                    builder.g = updated;
                    upstream.o(builder.d());

                    // Verify server honored the Range and we have an identity-encoded stream.
                    String contentRange = getResponseHeader("Content-Range");
                    // A missing or non-matching Content-Range means the range was not honoured, so
                    // the reopened stream is closed and false is returned.
                    if (contentRange == null) break resume;
                    String s = k4.k_2.o1(contentRange).toString();
                    String expectedStart = "bytes " + resumeAt + "-";
                    if (!k4.r_2.x0(s, expectedStart, false)) break resume;
                    identity = isIdentityEncoded();
                } catch (NonRetryableException e) {
                    throw e;
                } catch (IOException e) {
                    break resume;
                }
                if (identity && !hasContentChanged()) {
                    try {
                        retryListener.b(resumeAt);
                    } catch (Throwable t) {
                        // listener failure must not abort resume
                    }
                    return true;
                }
            }

            // Every failed attempt closes the reopened upstream before returning false.
            try {
                upstream.close();
            } catch (Throwable t) {
                // ignore
            }
            return false;
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions escape even though this method declares none.
            throw sneakyThrow(t);
        }
    }

    public final boolean hasContentChanged() {
        // Any difference from the value sampled at construction, larger or smaller, counts as
        // changed.
        return ((Number) lengthSupplier.a()).longValue() != initialLength;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
