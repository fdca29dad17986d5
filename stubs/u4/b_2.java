// Stands in for okhttp3.RequestBody.Companion (minified u4.b_2): c makes a body from text.
package u4;

public final class b_2 {
    public static y_2 c(String content, u_2 type) {
        return new y_2(okhttp3.RequestBody.create(content, type != null ? type.real : null));
    }
}
