// Stands in for okhttp3.Request.Builder (readable label): url, header, method, build.
package C0;

public class RequestBuilder {
    protected final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    /**
     * These return void, where okhttp's builder methods return the builder for chaining.
     */
    public final void url(String url) {
        real.url(url);
    }

    public final void header(String name, String value) {
        real.header(name, value);
    }

    public final void method(String method, u4.y_2 body) {
        real.method(method, body != null ? body.real : null);
    }

    public B4.g build() {
        return new B4.g(real.build());
    }

    public final void E(String url) {
        url(url);
    }

    public final void x(String name, String value) {
        header(name, value);
    }

    public final B4.g m() {
        return build();
    }
}
