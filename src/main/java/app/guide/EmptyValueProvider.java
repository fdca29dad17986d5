/*
 * Returns a fixed value chosen by mode: mode 0 returns K3.o_2.a, mode 1 a new q4.s built around a
 * new q4.r_2, and any other mode null.
 */
package app.guide;

public final class EmptyValueProvider implements X3.a_2 {
    public final int mode;

    public EmptyValueProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                float value = Dimens.base;
                return K3.o_2.a;
            }
            case 1:
                return new q4.s(new q4.r_2());
            default:
                return null;
        }
    }
}
