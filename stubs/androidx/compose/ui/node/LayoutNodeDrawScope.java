// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (nothing is drawn, so no draw block is given one).
package androidx.compose.ui.node;

public class LayoutNodeDrawScope implements d0.d_2 {
    /** The draw scope the content draws into: this one. */
    public final d0.d_2 j = this;

    /** drawContent(). */
    public void c() {
    }

    @Override
    public long a() {
        return 0L;
    }

    @Override
    public float P(float dp) {
        return dp;
    }
}
