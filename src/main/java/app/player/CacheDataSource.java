/*
 * Serves a read either from a standby connection that the CacheSlot holds or from the wrapped
 * upstream source. On open, o() claims the slot's entry if its URL matches and it is still open.
 * It then waits up to 1.5 s for the entry to connect and wraps its buffered chunks and stream in a
 * CachedInputStream. Otherwise it cancels the entry and opens upstream. While currentStream is
 * set, l(), u(), x() and close() answer from it instead of upstream, and close() clears it and
 * removes it from the CallTracker.
 */
package app.player;

import android.net.Uri;

import java.io.InputStream;
import java.util.Map;

public final class CacheDataSource implements u1.h_2 {
    /**
     * Non-null only between an o() that used the standby entry and the next close(). Every other
     * method checks it to choose between the cached stream and upstream.
     */
    public CachedInputStream currentStream;
    public Uri currentUri;
    public final CacheSlot cacheSlot;
    /**
     * May be null. When present, each cached stream is tracked on open and removed on close while
     * holding the hub's monitor.
     */
    public final CallTracker cache;
    public final u1.h_2 upstream;

    public CacheDataSource(u1.h_2 upstream, CacheSlot cacheSlot, CallTracker metricsHub) {
        c4.k_2.e(cacheSlot, "slot");
        this.upstream = upstream;
        this.cacheSlot = cacheSlot;
        this.cache = metricsHub;
    }

    @Override // u1.h_2
    public final void close() throws java.io.IOException, u1.a_2, u1.d_2, u1.q_2, u1.t_2, u1.x_2 {
        CachedInputStream cachedInputStream = this.currentStream;
        if (cachedInputStream != null) {
            this.currentStream = null;
            this.currentUri = null;
            CallTracker metricsHub = this.cache;
            if (metricsHub != null) {
                synchronized (metricsHub) {
                    metricsHub.pendingRequests.remove(cachedInputStream);
                }
            }
            // Upstream is not closed on this path, because this read never opened it. The cached
            // stream's close cancels the standby entry instead.
            cachedInputStream.close();
            return;
        }
        this.upstream.close();
    }

    @Override // u1.h_2
    public final void h(u1.A_2 transferListener) {
        c4.k_2.e(transferListener, "transferListener");
        this.upstream.h(transferListener);
    }

    @Override // u1.h_2
    public final Uri l() {
        return this.currentStream != null ? this.currentUri : this.upstream.l();
    }

    @Override // u1.h_2
    public final long o(u1.l_2 dataSpec) throws u1.B_2, u1.t_2 {
        try {
            StandbyConnection standbyConnection;
            c4.k_2.e(dataSpec, "dataSpec");
            String string = dataSpec.a.toString();
            c4.k_2.d(string, "toString(...)");
            CacheSlot cacheSlot = this.cacheSlot;
            CachedInputStream cachedInputStream = null;
            // Take the slot's connection only when it is still open and serves the same URL.
            takeEntry: {
                synchronized (cacheSlot) {
                    standbyConnection = cacheSlot.entry;
                    if (standbyConnection != null) {
                        // The slot is emptied in every case, so one entry is handed to at most one
                        // open. An entry with the wrong URL or already closed is cancelled just
                        // below.
                        cacheSlot.entry = null;
                        if (standbyConnection.url.equals(string) && !standbyConnection.closed) {
                            break takeEntry;
                        }
                        standbyConnection.cancel();
                    }
                }
                standbyConnection = null;
            }
            handoff: {
                // The buffered chunks are served from their first byte, so only a request with
                // dataSpec.e of zero uses them. Any other request falls through, and the entry is
                // cancelled before upstream is opened.
                if (standbyConnection != null && dataSpec.e == 0L) {
                    Object lock = standbyConnection.lock;
                    boolean resync;
                    synchronized (lock) {
                        // The entry is dropped if it is closed, already has stopRequested set,
                        // holds no buffered bytes, or is older than its maxAgeNanos.
                        if (standbyConnection.closed || standbyConnection.stopRequested || standbyConnection.cache.bufferedBytes == 0 || System.nanoTime() - standbyConnection.startNanos > standbyConnection.STANDBY_RESPONSE_TIMEOUT_NANOS) {
                            standbyConnection.cancel();
                            break handoff;
                        }
                        resync = true;
                        standbyConnection.stopRequested = true;
                        // The deadline is 1.5 s from now. For example, with 400 ms left, waitMs is
                        // 400, and the loop wakes on a notify or on timeout and then rechecks
                        // connected.
                        long nanos = 1500000000L + System.nanoTime();
                        while (!standbyConnection.connected) {
                            long waitMs = (nanos - System.nanoTime()) / 1000000L;
                            if (waitMs <= 0L) {
                                standbyConnection.cancel();
                                break handoff;
                            }
                            // wait releases the lock, so another thread can set connected and
                            // notify. Early wakeups just loop and recompute the remaining time.
                            standbyConnection.lock.wait(waitMs);
                        }
                    }
                    InputStream stream;
                    synchronized (standbyConnection.lock) {
                        stream = standbyConnection.stream;
                    }
                    if (stream == null) {
                        standbyConnection.cancel();
                    } else {
                        c4.r_2 syncState = new c4.r_2(0);
                        synchronized (standbyConnection.lock) {
                            // resync stays true unless the cache capacity is zero or less. When it
                            // is true, the first chunk read is realigned to a TS sync byte.
                            if (standbyConnection.cache.capacity <= 0L) {
                                resync = false;
                            }
                        }
                        syncState.j = resync;
                        cachedInputStream = new CachedInputStream(standbyConnection, syncState, stream);
                    }
                }
            }
            if (cachedInputStream != null) {
                CallTracker metricsHub = this.cache;
                if (metricsHub != null) {
                    metricsHub.track(cachedInputStream);
                }
                this.currentStream = cachedInputStream;
                this.currentUri = dataSpec.a;
                // Returns -1 rather than a byte count. The upstream path instead returns whatever
                // upstream.o reports.
                return -1L;
            }
            // For a nonzero position this is the only cancel. In the other fall-through cases the
            // entry was already cancelled and is cancelled again here.
            if (standbyConnection != null) {
                standbyConnection.cancel();
            }
            return this.upstream.o(dataSpec);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // u1.h_2
    public final Map u() {
        if (this.currentStream != null) {
            // While serving from cache, headers come from the fixed O3.x_2.j map and not from
            // upstream.
            return O3.x_2.j;
        }
        Map mapU = this.upstream.u();
        c4.k_2.d(mapU, "getResponseHeaders(...)");
        return mapU;
    }

    @Override // u1.h_2
    public final int x(byte[] buffer, int offset, int length) throws java.io.IOException, u1.B_2, u1.a_2, u1.d_2, u1.q_2, u1.t_2, u1.x_2 {
        c4.k_2.e(buffer, "buffer");
        CachedInputStream cachedInputStream = this.currentStream;
        if (cachedInputStream == null) {
            return this.upstream.x(buffer, offset, length);
        }
        int read = cachedInputStream.read(buffer, offset, length);
        // Any negative count from the cached stream is reported as -1.
        if (read < 0) {
            return -1;
        }
        return read;
    }

    /**
     * Throws its argument unchanged. The unchecked cast to T lets a checked exception escape
     * without being wrapped, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
