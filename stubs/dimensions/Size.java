// Stands in for coil.size.Size's factory (readable label): create(width, height) in pixels.
package dimensions;

public final class Size {
    public final coil.size.Size real;

    private Size(coil.size.Size real) {
        this.real = real;
    }

    public static Size create(int width, int height) {
        return new Size(new coil.size.Size(new coil.size.Dimension.Pixels(width), new coil.size.Dimension.Pixels(height)));
    }
}
