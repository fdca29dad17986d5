// Stands in for okhttp3.Call.Factory (minified u4.e): a(request) makes the call; the real newCall hands on to it.
package u4;

public interface e extends okhttp3.Call.Factory {
    y4.j_2 a(B4.g request);

    @Override
    default okhttp3.Call newCall(okhttp3.Request request) {
        return a(new B4.g(request));
    }
}
