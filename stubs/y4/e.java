// Stands in for okhttp3's Exchange (minified y4.e): f is the connection it runs on.
package y4;

public class e {
    public final l_2 f;

    public e(okhttp3.Connection connection) {
        f = new l_2(connection);
    }
}
