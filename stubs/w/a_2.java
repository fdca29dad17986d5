// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive.
package w;

public final class a_2 {
    public final float a;

    public a_2(float minSize) {
        // Unlike the library, there is no check that minSize is above zero.
        this.a = minSize;
    }
}
