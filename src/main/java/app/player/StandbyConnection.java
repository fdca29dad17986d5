/*
 * Prepares a single request for url with the given User-Agent, on a client built from httpClient's
 * builder with a 10-second setting, then starts a worker thread that receives this object. cancel
 * and cancelCall may run on other threads: closed and stopRequested are volatile, and activeCall
 * is only touched under lock here.
 */
package app.player;

import app.playlist.DispatchLambda;
import app.playlist.ChunkBuffer;
import app.work.dispatch.StandbyWorker;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class StandbyConnection {
    /**
     * 25,000,000,000 ns is 25 seconds.
     */
    public final long STANDBY_RESPONSE_TIMEOUT_NANOS = 25_000_000_000L;
    public final y4.j_2 call;
    public final b4.c_2 onResult;
    public u4.A_2 activeCall;
    public final long startNanos;
    public final Object lock;
    public boolean connected;
    public final ChunkBuffer cache;
    public volatile boolean closed;
    public volatile boolean stopRequested;
    public InputStream stream;
    public final String url;

    public StandbyConnection(u4.w_2 httpClient, String url, String userAgent, DispatchLambda onResult) {
        c4.k_2.e(httpClient, "http");
        this.url = url;
        this.onResult = b4.c_2.of(onResult);
        this.cache = new ChunkBuffer(3145728);
        this.lock = new Object();

        u4.v_2 builder = httpClient.b();
        builder.c(10L, TimeUnit.SECONDS);
        u4.w_2 client = new u4.w_2(builder);
        C0.n_2 req = new C0.n_2();
        req.E(url);
        req.x("User-Agent", userAgent);
        this.call = client.a(req.m());

        this.startNanos = System.nanoTime();
        // A daemon thread at the lowest priority, 1, does not keep the process alive.
        Thread worker = new Thread(new StandbyWorker(10, this), "tytv-standby");
        worker.setDaemon(true);
        worker.setPriority(1);
        worker.start();
    }

    /**
     * A second call returns at once; an error from the call's d() is ignored so the active
     * response is still closed.
     */
    public final void cancel() {
        if (this.closed) return;
        this.closed = true;

        try {
            this.call.d();
        } catch (Throwable ignored) {
        }

        this.cancelCall();
    }

    public final void cancelCall() {
        synchronized (this.lock) {
            try {
                u4.A_2 response = this.activeCall;
                if (response != null) {
                    response.close();
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
