// Stand-in for androidx.compose.animation.core.Transition's child animation state (l: its current value).
package o;

public class D_2 {
    public final I.Z_2 l = (I.Z_2) I.d_2.P(0f, I.T_2.o);
}
