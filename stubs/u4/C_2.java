// Stands in for okhttp3.Route (minified u4.C_2): b is the proxy.
package u4;

public class C_2 {
    public final java.net.Proxy b;

    public C_2(okhttp3.Route route) {
        b = route.proxy();
    }
}
