// Stands in for okhttp3.Response (minified u4.A_2): l message, p body, c() newBuilder.
package u4;

public class A_2 extends Response {
    public final String l;
    public final B_2 p;

    public A_2(okhttp3.Response real) {
        super(real);
        l = real.message();
        p = (B_2) body;
    }

    public final z_2 c() {
        return new z_2(this);
    }
}
