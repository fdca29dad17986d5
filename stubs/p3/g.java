// Stands in for coil.size.Size (minified p3.g): a width, b height (pixels, or null when undefined); c is ORIGINAL.
package p3;

import coil.size.Dimension;

public class g {
    public static final g c = new g(coil.size.Size.ORIGINAL);
    public final coil.size.Size real;
    public final Integer a, b;

    public g(coil.size.Size real) {
        this.real = real;
        a = real.getWidth() instanceof Dimension.Pixels ? ((Dimension.Pixels) real.getWidth()).px : null;
        b = real.getHeight() instanceof Dimension.Pixels ? ((Dimension.Pixels) real.getHeight()).px : null;
    }

    public g(int width, int height) {
        this(new coil.size.Size(new Dimension.Pixels(width), new Dimension.Pixels(height)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g && ((g) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
