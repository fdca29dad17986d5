// Stands in for okhttp3.Response.Builder (minified u4.z_2): c code, d message, f headers, a() build.
package u4;

public class z_2 {
    private final okhttp3.Response.Builder real;
    public int c;
    public String d;
    public final Headers f;

    public z_2(A_2 response) {
        real = response.real.newBuilder();
        c = response.m;
        d = response.l;
        f = new Headers(response.real.headers().newBuilder());
    }

    public final A_2 a() {
        return new A_2(real.code(c).message(d).headers(f.real.build()).build());
    }

    /** The headers being edited: l sets a header, k removes it. */
    public static final class Headers {
        final okhttp3.Headers.Builder real;

        Headers(okhttp3.Headers.Builder real) {
            this.real = real;
        }

        public void l(String name, String value) {
            real.set(name, value);
        }

        public void k(String name) {
            real.removeAll(name);
        }
    }
}
