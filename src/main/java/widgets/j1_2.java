/*
 * rememberSaveable's factory of the hero's index: a new int state at 0.
 */
package widgets;

public final class j1_2 implements b4.a_2 {
    public final int variant;

    public j1_2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        return I.d_2.N(0);
    }
}
