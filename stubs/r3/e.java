// Stands in for coil's size utils (minified r3.e): d turns a side into pixels, an undefined side by the scale.
package r3;

public final class e {
    public static int d(Integer px, p3.f_2 scale) {
        if (px != null) return px;
        return scale == p3.f_2.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
