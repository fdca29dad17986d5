// Stands in for okhttp3.MediaType.Companion (minified u4.c_2): f parses a media type.
package u4;

public final class c_2 {
    public static u_2 f(String s) {
        return new u_2(okhttp3.MediaType.get(s));
    }
}
