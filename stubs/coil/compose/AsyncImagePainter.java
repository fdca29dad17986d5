// Stand-in for coil.compose.AsyncImagePainter: A is the painter's state (nothing is loaded or drawn here).
package coil.compose;

public class AsyncImagePainter {
    public final I.Z_2 A = (I.Z_2) I.d_2.P(null, I.T_2.o);
}
