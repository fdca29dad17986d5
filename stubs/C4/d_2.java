// Stands in for coil's SizeKt (minified C4.d_2): Size(width, height) in pixels.
package C4;

public final class d_2 {
    private d_2() {
    }

    public static p3.g c(int width, int height) {
        return new p3.g(width, height);
    }
}
