/*
 * Supplies one of several initial values, chosen by kind.
 */
package app.screens;

public final class DefaultValueProvider implements b4.a_2 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 0 only reads MediaScreens.cardWidth and returns N3.p_2.a. Kinds 1 to 3 build new
        // objects on each call. Kinds above 3 return null.
        switch (this.kind) {
            case 0:
                float cardWidth = MediaScreens.cardWidth;
                return N3.p_2.a;
            case 1:
                return I.d_2.P(null, I.T_2.o);
            case 2:
                return I.d_2.N(0);
            case 3:
                return new u4.w_2(new u4.v_2());
            default:
                return null;
        }
    }
}
