// Stands in for okhttp3.ResponseBody (readable label): a() byteStream, source().
package u4;

public class ResponseBody {
    public final okhttp3.ResponseBody real;

    public ResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public final java.io.InputStream a() {
        return real.byteStream();
    }

    public final H4.BufferedSource source() {
        return new H4.BufferedSource(real.source());
    }
}
