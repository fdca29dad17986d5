// Stands in for okhttp3.Headers.Builder under the name the HTTP callers use: set(name, value), build().
package app.playlist;

public final class HeaderBuilder {
    private final okhttp3.Headers.Builder real = new okhttp3.Headers.Builder();

    public HeaderBuilder(int capacity) {
    }

    public HeaderBuilder set(String name, String value) {
        real.set(name, value);
        return this;
    }

    public u4.q_2 build() {
        return new u4.q_2(real.build());
    }
}
