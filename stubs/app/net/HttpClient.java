// Stands in for okhttp3.OkHttpClient under the readable name HlsLiveRecorder gives it: call(request).execute() on a real client.
package app.net;

public final class HttpClient {
    public final okhttp3.OkHttpClient real;

    public HttpClient(okhttp3.OkHttpClient real) {
        this.real = real;
    }

    public Call call(okhttp3.Request request) {
        return new Call(real.newCall(request));
    }

    /** A call made by call(): execute() gives the response. */
    public static final class Call {
        private final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public HttpResponse execute() throws java.io.IOException {
            return new HttpResponse(call.execute());
        }
    }
}
