// Stands in for okhttp3.Request.Builder (minified C0.n_2): l url, z(method, body).
package C0;

public class n_2 extends RequestBuilder {
    public u4.s l;

    public final void z(String method, u4.y_2 body) {
        real.method(method, body != null ? body.real : null);
    }

    @Override
    public B4.g build() {
        if (l != null) real.url(l.real);
        return super.build();
    }
}
