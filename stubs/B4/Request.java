// Stands in for okhttp3.Request (readable label): a real request.
package B4;

public class Request {
    public final okhttp3.Request real;

    public Request(okhttp3.Request real) {
        this.real = real;
    }
}
