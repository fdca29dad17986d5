// Stands in for okhttp3.Request.Builder under the readable name HlsLiveRecorder gives it.
package app.http;

public final class RequestBuilder {
    private final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    public RequestBuilder url(String url) {
        real.url(url);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        real.header(name, value);
        return this;
    }

    public okhttp3.Request build() {
        return real.build();
    }
}
