// Stands in for coil.size.Dimension (readable label); of() maps a real one (pixels become sizing.FixedDimension).
package dimensions;

public class Dimension {
    public static Dimension of(coil.size.Dimension d) {
        return d instanceof coil.size.Dimension.Pixels ? new sizing.FixedDimension(((coil.size.Dimension.Pixels) d).px) : new Dimension();
    }
}
