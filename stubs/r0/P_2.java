// Stand-in for androidx.compose.ui.layout.Placeable (nothing is placed).
package r0;

public abstract class P_2 {
    /** measured size (packed). */
    public long n;

    /** placeAt(position, zIndex, layerBlock): nothing is placed. */
    public void i0(long position, float zIndex, Object layerBlock) {
    }
}
