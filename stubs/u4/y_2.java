// Stands in for okhttp3.RequestBody (minified u4.y_2).
package u4;

public class y_2 {
    public final okhttp3.RequestBody real;

    public y_2(okhttp3.RequestBody real) {
        this.real = real;
    }
}
