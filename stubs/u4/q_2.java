// Stands in for okhttp3.Headers (minified u4.q_2).
package u4;

public class q_2 {
    public final okhttp3.Headers real;

    public q_2(okhttp3.Headers real) {
        this.real = real;
    }
}
