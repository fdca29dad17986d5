/*
 * Wraps an upstream source and, when specChecker accepts the spec, filters an MPEG transport
 * stream packet by packet, so a failed or closed connection can be reopened without repeated or
 * torn packets reaching the reader. o resets state and opens upstream. x reads chunks through
 * readChunk into inputBuffer, processPackets copies the kept packets to outputBuffer, and x hands
 * those out. When a read fails or ends, readChunk calls tryReconnect, which arms pendingPcr and
 * allowedPids so the replayed data up to the last delivered PCR is dropped.
 */
package app.player;

import android.net.Uri;

import app.dvr.TransformFunction;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class TsStreamSource implements u1.h_2 {
    /**
     * Its value is captured once into initialLength; any later change stops reconnects and makes
     * read errors fatal.
     */
    public final b4.a_2 lengthSupplier;
    /**
     * Asked before every reconnect; only true, or a thrown error, lets tryReconnect continue.
     */
    public final b4.a_2 recoveryCheck;
    public final b4.c_2 retryDelayer;
    public final b4.c_2 retryListener;
    public final b4.c_2 specChecker;
    public final b4.c_2 specCopier;
    public final u1.h_2 upstream;
    /**
     * Bytes received on the current connection; while it is 0 a read error is rethrown and
     * tryReconnect counts a failure.
     */
    public long bytesRead;
    /**
     * Null after o, so there is no gating; tryReconnect installs an empty set, and each PID is
     * then kept only from its next payload unit start.
     */
    public HashSet<Integer> allowedPids;
    public u1.l_2 currentSpec;
    public int bufferFill;
    public boolean initialized;
    public final byte[] inputBuffer;
    /**
     * PCR of the last videoPid packet copied to outputBuffer, or -1 if none has been copied.
     */
    public long lastPcr;
    public final long initialLength;
    public final byte[] outputBuffer;
    /**
     * Set by tryReconnect; while it is non-negative, processPackets drops packets until the stream
     * passes it.
     */
    public long pendingPcr;
    public long packetBytes;
    /**
     * The part of outputBuffer from readPos to outputEnd is still owed to the caller.
     */
    public int outputEnd;
    public int readPos;
    /**
     * First PID seen with a PCR; only its PCRs update lastPcr or end skipping.
     */
    public int videoPid;
    /**
     * Reconnects in a row with no data between them; above 3, tryReconnect refuses.
     */
    public int failureCount;
    /**
     * Cleared for good if the first chunk is not a transport stream, which makes x a plain
     * pass-through.
     */
    public boolean retryEnabled;

    public TsStreamSource(u1.h_2 upstream, b4.c_2 specChecker, b4.c_2 retryListener, b4.a_2 lengthSupplier, b4.a_2 recoveryCheck) {
        b4.c_2 delayer = new TransformFunction(11);
        b4.c_2 copier = new TransformFunction(12);
        this.upstream = upstream;
        this.specChecker = specChecker;
        this.retryListener = retryListener;
        this.retryDelayer = delayer;
        this.specCopier = copier;
        this.lengthSupplier = lengthSupplier;
        this.recoveryCheck = recoveryCheck;
        this.initialLength = ((Number) lengthSupplier.a()).longValue();
        // 65424 is exactly 348 packets of 188 bytes.
        this.inputBuffer = new byte[65424];
        this.outputBuffer = new byte[65424];
        this.videoPid = -1;
        this.lastPcr = -1L;
        this.pendingPcr = -1L;
    }

    public static final long readUnsigned(TsStreamSource source, int offset, int index) {
        return ((long) source.inputBuffer[offset + index]) & 255L;
    }

    public final boolean hasLengthChanged() {
        long current = ((Number) this.lengthSupplier.a()).longValue();
        return current != this.initialLength;
    }

    @Override
    public final void close() throws IOException {
        // Without a spec, tryReconnect returns false at once.
        this.currentSpec = null;
        this.upstream.close();
    }

    /**
     * Returns true once reconnected, and false when refused or after three failed opens. Success
     * resets only input-side state; outputBuffer and its indices are kept, so packets already
     * filtered still reach the caller.
     */
    public final boolean tryReconnect(String reason) throws IOException {
        u1.h_2 conn = this.upstream;
        u1.l_2 spec = this.currentSpec;
        if (spec == null) return false;
        b4.a_2 isRecovered = this.recoveryCheck;
        Object recovered;
        try {
            recovered = isRecovered.a();
        } catch (Throwable e) {
            recovered = android.support.v4.media.session.b_2.I(e);
        }
        // A failing check counts as recovered
        if (!(Boolean) (recovered instanceof N3.j_2 ? Boolean.TRUE : recovered)) return false;
        // Data on the failed connection clears the streak; otherwise the fourth empty reconnect in
        // a row is refused.
        if (this.bytesRead != 0L) {
            this.failureCount = 0;
        } else if (++this.failureCount > 3) {
            return false;
        }
        try {
            conn.close();
        } catch (Throwable ignored) {}
        // The wait is 0 for a first failure, then 250 ms per failure: 2 gives 500 and 3 gives 750.
        long delayMs = this.failureCount <= 1 ? 0L : (long)this.failureCount * 250L;
        if (delayMs > 0L) {
            this.retryDelayer.b(delayMs);
        }
        u1.l_2 retrySpec = (u1.l_2)this.specCopier.b(spec);
        int attempt = 1;
        while (attempt < 4) {
            if (hasLengthChanged()) return false;
            try {
                conn.o(retrySpec);
                if (hasLengthChanged()) {
                    try {
                        conn.close();
                    } catch (Throwable ignored) {}
                    return false;
                }
                this.currentSpec = retrySpec;
                this.bytesRead = 0L;
                this.bufferFill = 0;
                // Arms skipping so the replayed stream is dropped until it passes the last PCR
                // delivered; if no PCR was delivered yet this stays -1 and nothing is skipped.
                this.pendingPcr = this.lastPcr;
                this.packetBytes = 0L;
                this.allowedPids = new HashSet<Integer>();
                try {
                    this.retryListener.b(reason);
                } catch (Throwable ignored) {}
                return true;
            } catch (IOException e) {
                if (e instanceof InterruptedIOException) throw e;
                List delays = ConnLimitDiagnostics.retryDelaysMs;
                Integer code = ConnLimitDiagnostics.findHttpStatus(e);
                if (code != null) {
                    // HTTP 407, Proxy Authentication Required, ends retrying and the error reaches
                    // the caller.
                    if (code == 407) {
                        try {
                            conn.close();
                        } catch (Throwable ignored) {}
                        throw e;
                    }
                }
                try {
                    conn.close();
                } catch (Throwable ignored) {}
                // Waits 250 ms after the first failed open and 500 ms after the second; the third
                // failure ends the loop at once.
                if (attempt < 3) {
                    this.retryDelayer.b(attempt * 250L);
                }
                ++attempt;
            }
        }
        return false;
    }

    /**
     * Stops when fewer than 188 bytes remain or another packet would not fit. It assumes room for
     * one packet, which holds because x refills only after draining the output.
     */
    public final void processPackets() {
        int pos = 0;
        byte[] buf;
        while (true) {
            int remaining = this.bufferFill - pos;
            buf = this.inputBuffer;
            if (remaining < 188) {
                break;
            }
            // Resynchronise on the 0x47 sync byte
            if (buf[pos] != 71) {
                ++pos;
                continue;
            }
            byte header = buf[pos + 1];
            // The 13-bit PID is the low 5 bits of byte 1 and all of byte 2; bit 0x40 of byte 1
            // marks a payload unit start.
            int pid = (header & 31) << 8 | (buf[pos + 2] & 255);
            boolean payloadStart = (header & 64) != 0;
            long pcr;
            // Adaptation field present, long enough and carrying a PCR
            if ((buf[pos + 3] >> 4 & 2) != 0 && (buf[pos + 4] & 255) >= 7 && (buf[pos + 5] & 16) != 0) {
                // The 33-bit PCR base spans bytes 6 to 9 and the top bit of byte 10; bytes 00 00
                // 00 01 80 give (1 << 1) | 1 = 3.
                long high = readUnsigned(this, pos, 6) << 25 | readUnsigned(this, pos, 7) << 17 | readUnsigned(this, pos, 8) << 9;
                pcr = readUnsigned(this, pos, 9) << 1 | high | readUnsigned(this, pos, 10) >> 7;
            } else {
                pcr = -1L;
            }
            if (pcr >= 0L && this.videoPid < 0) {
                this.videoPid = pid;
            }
            long resumePcr = this.pendingPcr;
            byte[] outBuf = this.outputBuffer;
            emit: {
                // After a reconnect, skip packets until the stream passes the last delivered PCR
                if (resumePcr >= 0L) {
                    long skipped = this.packetBytes + 188;
                    this.packetBytes = skipped;
                    if (pcr >= 0L && pid == this.videoPid) {
                        // Differences are taken modulo 2^33 to handle wraparound. With pendingPcr
                        // 10, a PCR of 2^33 - 5 is 2^33 - 15 ahead and 15 behind, so skipping goes
                        // on; a PCR of 11 is 1 ahead and ends it.
                        long ahead = (pcr - resumePcr) & 0x1ffffffffL;
                        // Skipping ends when the PCR is 1 to 2^32 - 1 ahead, or more than
                        // 10,800,000 ticks behind (120 s at 90 kHz); an equal PCR keeps skipping.
                        if (1L <= ahead && ahead < 4294967296L || ((resumePcr - pcr) & 0x1ffffffffL) > 10800000L) {
                            this.pendingPcr = -1L;
                        }
                    }
                    // Give up skipping after too much data
                    if (this.pendingPcr >= 0L && (skipped > 100663296L || this.videoPid < 0 && skipped > 4194304L)) {
                        this.pendingPcr = -1L;
                    }
                    if (this.pendingPcr >= 0L) {
                        break emit;
                    }
                }
                HashSet<Integer> seenPids = this.allowedPids;
                if (seenPids != null && !seenPids.contains(pid)) {
                    // A PID not seen since the reconnect is only passed on from a payload unit start
                    if (!payloadStart) {
                        break emit;
                    }
                    seenPids.add(pid);
                }
                // Only emitted packets advance lastPcr, so a reconnect resumes after the last
                // packet placed in outputBuffer.
                if (pcr >= 0L && pid == this.videoPid) {
                    this.lastPcr = pcr;
                }
                System.arraycopy(buf, pos, outBuf, this.outputEnd, 188);
                this.outputEnd += 188;
            }
            pos += 188;
            if (this.outputEnd + 188 > outBuf.length) {
                break;
            }
        }
        System.arraycopy(buf, pos, buf, 0, this.bufferFill - pos);
        this.bufferFill -= pos;
        if (this.readPos == this.outputEnd) {
            this.outputEnd = 0;
            this.readPos = 0;
        }
    }

    @Override
    public final void h(u1.A_2 transferListener) {
        c4.k_2.e(transferListener, "transferListener");
        this.upstream.h(transferListener);
    }

    /**
     * Returns the count, -1 at the end, or null when the connection was replaced and the caller
     * must read again. A read error is rethrown unless retry is on, the length is unchanged, it is
     * not an interruption, data has arrived, and tryReconnect succeeds.
     */
    public final Integer readChunk(byte[] buf, int offset, int n) throws IOException {
        Integer sourceEof;
        int n2;
        try {
            n2 = this.upstream.x(buf, offset, n);
        } catch (IOException e) {
            if (!this.retryEnabled || hasLengthChanged() || e instanceof InterruptedIOException || this.bytesRead == 0L || !this.tryReconnect("connection error")) {
                throw e;
            }
            return null;
        }
        if (n2 == -1) {
            if (this.retryEnabled) {
                sourceEof = null;
                if (this.tryReconnect("connection closed")) {
                    return sourceEof;
                }
            }
            return n2;
        } else {
            sourceEof = n2;
            if (n2 > 0) {
                this.bytesRead += (long)n2;
                this.failureCount = 0;
            }
        }
        return sourceEof;
    }

    @Override
    public final Uri l() {
        return this.upstream.l();
    }

    @Override
    public final long o(u1.l_2 dataSpec) throws IOException {
        boolean retryOk;
        c4.k_2.e(dataSpec, "dataSpec");
        this.currentSpec = dataSpec;
        this.bytesRead = 0L;
        this.failureCount = 0;
        this.initialized = false;
        this.bufferFill = 0;
        this.readPos = 0;
        this.outputEnd = 0;
        this.videoPid = -1;
        this.lastPcr = -1L;
        this.pendingPcr = -1L;
        this.packetBytes = 0L;
        this.allowedPids = null;
        try {
            retryOk = ((Boolean)this.specChecker.b(dataSpec)).booleanValue();
        } catch (Throwable ignored) {
            retryOk = false;
        }
        this.retryEnabled = retryOk;
        long result = this.upstream.o(dataSpec);
        return this.retryEnabled ? -1L : result;
    }

    @Override
    public final Map u() {
        Map result = this.upstream.u();
        c4.k_2.d(result, "getResponseHeaders(...)");
        return result;
    }

    /**
     * Serves buffered output first and reads only once it is drained. Without retry it reads
     * straight into the caller's buffer; with retry the first non-empty chunk picks the mode and
     * later chunks are filtered. It loops after a reconnect or after a chunk that yields no whole
     * packet.
     */
    @Override
    public final int x(byte[] buffer, int offset, int length) throws IOException {
        c4.k_2.e(buffer, "buffer");
        if (length == 0) {
            return 0;
        }
        while (true) {
            if (this.outputEnd <= this.readPos) {
                Integer chunkResult;
                if (!this.retryEnabled) {
                    chunkResult = this.readChunk(buffer, offset, length);
                    if (chunkResult != null) {
                        return chunkResult.intValue();
                    }
                } else if (!this.initialized) {
                    chunkResult = this.readChunk(this.inputBuffer, 0, this.inputBuffer.length);
                    if (chunkResult != null) {
                        int n = chunkResult.intValue();
                        if(n == -1) return -1;
                        int n2 = n;
                        if(n2 != 0) {
                            this.initialized = true;
                            u1.l_2 loadInfo = this.currentSpec;
                            // Only a transport stream read from its start is filtered packet by packet
                            if (loadInfo != null && loadInfo.e == 0L && this.inputBuffer[0] == 71) {
                                this.bufferFill = n2;
                                this.processPackets();
                            } else {
                                // Any other chunk is served as read, and later reads bypass the
                                // filter.
                                this.retryEnabled = false;
                                System.arraycopy(this.inputBuffer, 0, this.outputBuffer, 0, n2);
                                this.readPos = 0;
                                this.outputEnd = n2;
                            }
                        }
                    }
                } else {
                    // A full inputBuffer leaves no room to read, so it is emptied rather than
                    // asking upstream for zero bytes.
                    if (this.bufferFill == this.inputBuffer.length) {
                        this.bufferFill = 0;
                    }
                    chunkResult = this.readChunk(this.inputBuffer, this.bufferFill, this.inputBuffer.length - this.bufferFill);
                    if (chunkResult != null) {
                        int n = chunkResult.intValue();
                        if(n == -1) return -1;
                        int n2 = n;
                        this.bufferFill += n2;
                        this.processPackets();
                    }
                }
            } else {
                int n = Math.min(length, this.outputEnd - this.readPos);
                System.arraycopy(this.outputBuffer, this.readPos, buffer, offset, n);
                this.readPos += n;
                if(this.outputEnd == this.readPos) {
                    this.readPos = 0;
                    this.outputEnd = 0;
                }
                return n;
            }
        }
    }
}
