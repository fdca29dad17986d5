/*
 * Wraps an upstream data source and, when the probe reports MPEG-TS, filters the stream packet by
 * packet before handing bytes to the caller. p resets all state and opens upstream. x drains
 * outputBuffer first, then either passes upstream reads straight through or reads into
 * inputBuffer, where filterPackets copies whole 188-byte packets to outputBuffer. While filtering,
 * readUpstream turns read errors and ends of stream into reconnects. reconnect reopens upstream
 * with a backoff, then arms a PCR anchor and a PID set so packets sent again after the reopen are
 * dropped.
 */
package app.player;

import android.net.Uri;
import android.support.v4.media.session.b_2;

import app.crash.ValueTransform;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashSet;
import java.util.Map;

public final class TsDataSource implements u1.h_2 {

    /**
     * Size of one TS packet; every packet starts with the sync byte 0x47.
     */
    private static final int PACKET = 188;
    /**
     * 348 packets, 65,424 bytes, used for both buffers.
     */
    private static final int BUF = PACKET * 348;
    /**
     * PCR base values are 33 bits wide, so differences are taken modulo 2^33.
     */
    private static final long TWO_POW_33 = 1L << 33;
    private static final long TWO_POW_32 = 1L << 32;
    /**
     * Two minutes; times 90 gives 10,800,000 base ticks.
     */
    private static final long PCR_DISCONTINUITY_MS = 2L * 60 * 1000;
    /**
     * How far the drop phase may run while a PCR PID is known; the 4 MiB limit applies while none
     * is known.
     */
    private static final long PCR_WANDER_BYTES = 96L * 1024 * 1024;
    private static final long NOPCR_WANDER_BYTES = 4L * 1024 * 1024;
    /** Reconnects allowed in a row while no data arrives between them. */
    private static final int MAX_RECOVERY_ATTEMPTS = 3;
    /** Reopen attempts per reconnect stay below this. */
    private static final int MAX_OPEN_ATTEMPTS = 4;
    /**
     * Step for reconnect delays: attempt n waits n * 250 ms.
     */
    private static final long BACKOFF_BASE_MS = 250;

    public final u1.h_2 upstream;
    /**
     * Called with the DataSpec in p; its Boolean result decides whether filtering is tried.
     */
    public final PlayerViewFactory probe;
    /**
     * Receives the reconnect message after each successful reopen; anything it throws is caught.
     */
    public final X3.c_2 onOpen;

    /** Waits the given number of milliseconds between attempts. */
    public final X3.c_2 sleeper;

    /** Builds the DataSpec used to reopen upstream. */
    public final X3.c_2 specCopier;

    /** Whether the first chunk has been read and checked for TS sync. */
    public boolean syncFound;

    /** Raw upstream bytes; outputBuffer[readPos..writePos) is ready for the caller. */
    public final byte[] inputBuffer = new byte[BUF];

    public final byte[] outputBuffer = new byte[BUF];

    /** Whether the stream is filtered as MPEG-TS here. */
    public boolean tsDetected;

    /** Bytes read from upstream since the last (re)open. */
    public long bytesReceived;
    /**
     * Count of bytes in inputBuffer not yet filtered; they always begin at index 0 because
     * filterPackets compacts them.
     */
    public int pendingLength;
    public int readPos;
    public int writePos;
    /**
     * Reconnects in a row with no data between them; a read that returns bytes resets it.
     */
    public int retryCount;

    /** First PCR-carrying PID this stream (-1 until seen). */
    public int pcrPid = -1;

    /**
     * PCR of the last forwarded packet on pcrPid; reconnect copies it into pcrAnchor.
     */
    public long lastPcr = -1;

    /**
     * While non-negative, filterPackets drops every packet.
     */
    public long pcrAnchor = -1;

    /**
     * Bytes seen during the drop phase, counted per packet.
     */
    public long bytesSinceAnchor;

    /** After a reconnect, a new PID passes only from a packet with PUSI set; null before. */
    public HashSet acceptedPids;

    public TsDataSource(u1.h_2 upstream, PlayerViewFactory probe, PlayerViewFactory onOpen) {
        this.upstream = upstream;
        this.probe = probe;
        this.onOpen = onOpen;
        this.sleeper = new ValueTransform(15);
        this.specCopier = new ValueTransform(16);
    }

    @Override public void g(u1.A_2 transferListener) { upstream.g(transferListener); }
    /**
     * Current spec; null after close, which makes reconnect refuse.
     */
    public u1.l_2 dataSpec;

    @Override
    public long p(u1.l_2 dataSpec) throws u1.B_2, u1.t_2 {
        Y3.l_2.e(dataSpec, "dataSpec");
        this.dataSpec = dataSpec;
        bytesReceived = 0;
        retryCount = 0;
        syncFound = false;
        pendingLength = readPos = writePos = 0;
        pcrPid = -1;
        lastPcr = -1;
        pcrAnchor = -1;
        bytesSinceAnchor = 0;
        acceptedPids = null;
        Object probeRes;
        try {
            probeRes = (Boolean) probe.b(dataSpec);
        } catch (Throwable t) {
            probeRes = b_2.w(t);
        }
        // A probe result of type K3.j_2 counts as not TS; otherwise the Boolean decides.
        Boolean isTs = (Boolean) (probeRes instanceof K3.j_2
                ? Boolean.FALSE : probeRes);
        tsDetected = isTs;
        long upstreamResult = upstream.p(dataSpec);
        // Filtered output has no known length
        return !tsDetected ? upstreamResult : -1L;
    }

    @Override
    public void close() throws u1.a_2, u1.d_2, u1.q_2, u1.t_2, u1.x_2 {
        dataSpec = null;
        upstream.close();
    }

    @Override public Uri l() { return upstream.l(); }
    @Override public Map u() { return upstream.u(); }

    /**
     * Reopens upstream after a read error or end of stream; returns whether it
     * succeeded.
     */
    public final boolean reconnect(String message) throws u1.B_2, u1.t_2 {
        u1.h_2 upstream = this.upstream;
        u1.l_2 dataSpec = this.dataSpec;
        // No reconnect after close or before any open.
        if (dataSpec == null) return false;
        if (bytesReceived == 0) {
            // No data since the last reopen: limit the retries
            if (++retryCount > MAX_RECOVERY_ATTEMPTS) return false;
        } else {
            retryCount = 0;          // data arrived since the last reopen
        }
        try { upstream.close(); } catch (Throwable t) { b_2.w(t); }
        // Example: the second and third reconnects in a row without data wait 500 and 750 ms; a
        // first one, or one after data, reopens at once.
        long delayMs = retryCount > 1
                ? retryCount * BACKOFF_BASE_MS : 0L;
        if (delayMs > 0) sleeper.b(delayMs);
        // A new spec is built each time and stored only once an open succeeds.
        u1.l_2 freshSpec = (u1.l_2) specCopier.b(dataSpec);
        // Up to three opens, attempts 1 to 3, with 250 ms and then 500 ms sleeps between them;
        // after the third failure it returns false.
        for (int attempt = 1; attempt < MAX_OPEN_ATTEMPTS; attempt++) {
            try {
                upstream.p(freshSpec);
                this.dataSpec = freshSpec;
                bytesReceived = 0;
                pendingLength = 0;
                // Drop re-sent packets until the PCR moves past the last one forwarded
                pcrAnchor = lastPcr;
                bytesSinceAnchor = 0;
                // From now on every PID, including ones seen before, must restart with a PUSI
                // packet.
                acceptedPids = new HashSet();
                try {
                    onOpen.b(message);
                } catch (Throwable t) { b_2.w(t); }
                return true;
            } catch (IOException e) {
                // Interruption is rethrown instead of retried.
                if (e instanceof InterruptedIOException) throw e;
                try { upstream.close(); } catch (Throwable t) { b_2.w(t); }
                if (attempt < MAX_OPEN_ATTEMPTS - 1) {
                    sleeper.b((long) attempt * BACKOFF_BASE_MS);
                }
            }
        }
        return false;
    }

    @Override
    public int x(byte[] buffer, int offset, int length) throws u1.B_2, u1.a_2, u1.d_2, u1.q_2, u1.t_2, u1.x_2 {
        Y3.l_2.e(buffer, "buffer");
        if (length == 0) return 0;
        for (;;) {
            // Buffered output is returned before any new read; both positions return to 0 once it
            // is drained, so the buffer refills from its start.
            if (writePos > readPos) {
                int copy = Math.min(length, writePos - readPos);
                System.arraycopy(outputBuffer, readPos, buffer, offset, copy);
                readPos += copy;
                if (readPos == writePos) readPos = writePos = 0;
                return copy;
            }
            if (!tsDetected) {
                // Pass-through: upstream reads go directly into the caller's buffer; null means a
                // reconnect happened and the read is retried.
                Integer r = readUpstream(buffer, offset, length);
                if (r != null) return r;
                continue;
            }
            if (!syncFound) {
                // First chunk: filtering stays on only if the spec's field e is 0 and the chunk
                // starts with 0x47; otherwise filtering is switched off for the rest of the open
                // and the chunk is handed out unchanged through outputBuffer.
                Integer r = readUpstream(inputBuffer, 0, inputBuffer.length);
                if (r == null) continue;
                int read = r;
                if (read == -1) return read;
                if (read == 0) continue;
                syncFound = true;
                u1.l_2 ds = dataSpec;
                if (ds != null && ds.e == 0L && inputBuffer[0] == (byte) 0x47) {
                    pendingLength = read;
                    filterPackets();
                    continue;
                }
                tsDetected = false;
                System.arraycopy(inputBuffer, 0, outputBuffer, 0, read);
                readPos = 0;
                writePos = read;
                continue;
            }
            // A completely full inputBuffer is reset to empty so the read below has room.
            if (pendingLength == inputBuffer.length) pendingLength = 0;
            {
                Integer r = readUpstream(inputBuffer, pendingLength,
                        inputBuffer.length - pendingLength);
                if (r == null) continue;
                if (r == -1) return r;
                pendingLength += r;
                filterPackets();
            }
        }
    }

    /** Returns null when a reconnect happened (caller retries). */
    public final Integer readUpstream(byte[] buffer, int offset, int length)
            throws u1.B_2, u1.a_2, u1.d_2, u1.q_2, u1.t_2, u1.x_2 {
        int read;
        try {
            read = upstream.x(buffer, offset, length);
        } catch (IOException e) {
            // A failed read reconnects only while filtering, never on interruption, and only if
            // data arrived since the last reopen; otherwise the exception propagates.
            if (tsDetected && !(e instanceof InterruptedIOException)
                    && bytesReceived != 0
                    && reconnect("connection error: " + e.getClass().getSimpleName())) {
                return null;
            }
            throw e;
        }
        if (read == -1) {
            // End of stream while filtering reconnects even with no data since the last reopen;
            // repeats of this kind are what retryCount limits.
            return tsDetected && reconnect("connection closed") ? null : -1;
        }
        if (read > 0) {
            bytesReceived += read;
            retryCount = 0;
        }
        return read;
    }

    /**
     * Copies TS packets from inputBuffer to outputBuffer, dropping packets
     * re-sent after a reconnect and packets of PIDs not yet started with PUSI.
     */
    public final void filterPackets() {
        byte[] in = inputBuffer;
        byte[] out = outputBuffer;
        int segmentStart = 0;
        // Only whole packets are parsed; a trailing partial packet stays for the next call.
        int segmentEnd = pendingLength - PACKET;
        while (segmentStart <= segmentEnd) {
            // Resynchronizes one byte at a time until a 0x47 byte.
            if (in[segmentStart] != (byte) 0x47) { segmentStart += 1; continue; }
            int b1 = in[segmentStart + 1] & 0xFF;
            // PID is the low 5 bits of byte 1 followed by byte 2, 13 bits in all; bit 0x40 of byte
            // 1 is PUSI.
            int pid = (b1 & 0x1F) << 8 | (in[segmentStart + 2] & 0xFF);
            boolean pusi = (b1 & 0x40) != 0;
            int adaptation = (in[segmentStart + 3] >> 4) & 0x3;
            long pcr = -1L;
            // A PCR is present when the adaptation-field bit is set, the adaptation length byte is
            // at least 7 and flag 0x10 of byte 5 is set.
            if ((adaptation & 0x2) != 0 && (in[segmentStart + 4] & 0xFF) >= 7
                    && (in[segmentStart + 5] & 0x10) != 0) {
                // The 33-bit PCR base is bytes 6 to 9 followed by the top bit of byte 10.
                pcr = byteAt(this, segmentStart, 6) << 25
                    | byteAt(this, segmentStart, 7) << 17
                    | byteAt(this, segmentStart, 8) << 9
                    | byteAt(this, segmentStart, 9) << 1
                    | byteAt(this, segmentStart, 10) >> 7;
            }
            // The first PID seen with a PCR becomes the reference PID until the next open.
            if (pcr >= 0 && pcrPid < 0) pcrPid = pid;
            boolean detector = pcrAnchor >= 0;
            if (detector) {
                bytesSinceAnchor += PACKET;
                if (pcr >= 0 && pid == pcrPid) {
                    // Example: anchor 1000 and PCR 1090 give d = 90, so dropping ends and this
                    // packet is kept; PCR 1000 gives d = 0 and dropping continues; a PCR more than
                    // two minutes behind the anchor also ends dropping.
                    long d = (pcr - pcrAnchor) & (TWO_POW_33 - 1);
                    boolean badReference = 1 <= d && d < TWO_POW_32;
                    // PCR base ticks at 90 kHz
                    if (badReference || ((pcrAnchor - pcr) & (TWO_POW_33 - 1))
                            > PCR_DISCONTINUITY_MS * 90) {
                        pcrAnchor = -1;
                        detector = false;
                    }
                }
                // Dropping also ends after 96 MiB, or after 4 MiB while no PCR PID is known.
                if (detector && (bytesSinceAnchor > PCR_WANDER_BYTES
                        || (pcrPid < 0 && bytesSinceAnchor > NOPCR_WANDER_BYTES))) {
                    pcrAnchor = -1;
                    detector = false;
                }
            }
            boolean keep = !detector;
            // After a reconnect, a PID not yet in acceptedPids is dropped until a packet with PUSI
            // adds it.
            if (keep && acceptedPids != null && !acceptedPids.contains(pid)) {
                if (!pusi) keep = false;
                else acceptedPids.add(pid);
            }
            if (keep) {
                // Only forwarded PCRs update lastPcr, so the next reconnect anchors on what the
                // caller received.
                if (pcr >= 0 && pid == pcrPid) lastPcr = pcr;
                System.arraycopy(in, segmentStart, out, writePos, PACKET);
                writePos += PACKET;
                // Stops when outputBuffer has no room for another packet; the unparsed rest stays
                // in inputBuffer.
                if (writePos + PACKET > out.length) {
                    segmentStart += PACKET;
                    break;
                }
            }
            segmentStart += PACKET;
        }
        // Moves the unconsumed tail to the start of inputBuffer.
        System.arraycopy(in, segmentStart, in, 0, pendingLength - segmentStart);
        pendingLength -= segmentStart;
        if (readPos == writePos) writePos = readPos = 0;
    }

    /**
     * Reads inputBuffer[position + offset] as an unsigned value widened to long, so shifts up to
     * 25 bits do not lose sign or high bits.
     */
    public static final long byteAt(TsDataSource source, int position, int offset) {
        return (long) (source.inputBuffer[position + offset] & 0xFF);
    }
}
