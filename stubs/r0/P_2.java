// Stand-in for androidx.compose.ui.layout.Placeable (nothing is placed).
package r0;

public abstract class P_2 {
    /** measured size (packed). */
    public long n;
}
