// Stand-in for androidx.compose.animation.core.Transition.DeferredAnimation: a holds the animations it runs,
// b whether it is set up.
package o;

public class G_2 {
    /** The animations of the transition. */
    public static final class Animations {
        public final java.util.List<D_2> list = new java.util.ArrayList<>();

        /** add(animation). */
        public void b(D_2 animation) {
            list.add(animation);
        }
    }

    public final Animations a = new Animations();
    public final I.Z_2 b = (I.Z_2) I.d_2.P(Boolean.FALSE, I.T_2.o);
}
