// Stands in for okhttp3.Response under the readable name HlsLiveRecorder gives it: a real response's code, body and close().
package app.net;

public final class HttpResponse implements java.io.Closeable {
    public final okhttp3.Response real;
    public final int code;
    public final okhttp3.ResponseBody body;

    public HttpResponse(okhttp3.Response real) {
        this.real = real;
        this.code = real.code();
        this.body = real.body();
    }

    public boolean isSuccessful() {
        return real.isSuccessful();
    }

    @Override
    public void close() {
        real.close();
    }
}
