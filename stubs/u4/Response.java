// Stands in for okhttp3.Response (readable label): m code, p body, b() isSuccessful, a(name, response) header.
package u4;

public class Response extends HttpResponse {
    public final int m;
    public final ResponseBody p;

    public Response(okhttp3.Response real) {
        super(real);
        m = real.code();
        p = body;
    }

    public final boolean b() {
        return isSuccessful();
    }

    public static String a(String name, Response response) {
        return response.real.header(name);
    }
}
