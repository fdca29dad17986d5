// Stand-in for classes R8 merged into one: androidx.compose.animation.core.SnapSpec and the outlined
// Modifier.weight(w) of a row.
package o;

public final class N_2 implements y_2 {
    public final int a;

    public N_2(int delay) {
        this.a = delay;
    }

    public static U.Modifier b(float weight) {
        return u.N_2.b(weight);
    }
}
