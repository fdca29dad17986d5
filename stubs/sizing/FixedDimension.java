// Stands in for coil.size.Dimension.Pixels (readable label): px.
package sizing;

public final class FixedDimension extends dimensions.Dimension {
    public final int px;

    public FixedDimension(int px) {
        this.px = px;
    }
}
