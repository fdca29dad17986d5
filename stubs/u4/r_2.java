// Stands in for okhttp3.HttpUrl.Builder (minified u4.r_2): e(base, text) parses, a adds a query parameter, b() builds.
package u4;

public class r_2 {
    private okhttp3.HttpUrl.Builder real;

    public r_2() {
    }

    r_2(okhttp3.HttpUrl.Builder real) {
        this.real = real;
    }

    public final void e(s base, String input) {
        okhttp3.HttpUrl url = base != null ? base.real.resolve(input) : okhttp3.HttpUrl.get(input);
        if (url == null) throw new IllegalArgumentException("Invalid URL: " + input);
        real = url.newBuilder();
    }

    public final void a(String name, String value) {
        real.addQueryParameter(name, value);
    }

    public final s b() {
        return new s(real.build());
    }
}
