// Stands in for coil.size.Size (readable label): width and height.
package sizing;

import dimensions.Dimension;

public final class SizeBounds {
    public final Dimension width;
    public final Dimension height;

    public SizeBounds(coil.size.Size real) {
        width = Dimension.of(real.getWidth());
        height = Dimension.of(real.getHeight());
    }
}
