/*
 * One callable whose behaviour is chosen by kind. Kind 0 takes a Program and reports whether it
 * stops before cutoff. Any other kind takes a canvas scope, fills a triangle path and returns
 * p_2.a. That call passes cutoff to the draw call along with the path.
 */
package app.playlist;

import N3.p_2;
import a0.f_2;
import b0.J_2;
import b0.h_2;
import b4.c_2;
import c4.k_2;
import d0.d_2;
import d0.g;

public final class MarkerDrawer implements c_2 {
    public final int kind;
    public final long cutoff;

    public MarkerDrawer(long cutoff, int kind) {
        this.kind = kind;
        this.cutoff = cutoff;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                // The comparison is strict: with cutoff 1000, a program stopping at 999 gives true
                // and one stopping at 1000 gives false.
                return Boolean.valueOf(((Program) obj).stop < this.cutoff);
            default:
                // Fills a right-pointing triangle spanning the canvas.
                d_2 scope = (d_2) obj;
                k_2.e(scope, "$this$Canvas");
                h_2 path = J_2.g();
                path.a.moveTo(0.0f, 0.0f);
                path.a.lineTo(f_2.d(scope.a()), f_2.b(scope.a()) / 2);
                path.a.lineTo(0.0f, f_2.b(scope.a()));
                path.a.close();
                scope.d0(path, this.cutoff, 1.0f, g.a, null, 3);
                return p_2.a;
        }
    }
}
