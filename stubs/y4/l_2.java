// Stands in for okhttp3's RealConnection (minified y4.l_2): b is its route.
package y4;

public class l_2 {
    public final u4.C_2 b;

    public l_2(okhttp3.Connection connection) {
        b = new u4.C_2(connection.route());
    }
}
