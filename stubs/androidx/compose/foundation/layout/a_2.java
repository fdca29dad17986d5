// Stand-in for androidx.compose.foundation.layout.PaddingKt and OffsetKt: nothing is measured, so padding keeps the modifier.
package androidx.compose.foundation.layout;

import U.o_2;

public final class a_2 {
    private a_2() {
    }

    /** PaddingValues(horizontal, vertical) with defaults. */
    public static u.I_2 a(float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        float v = (mask & 2) != 0 ? 0 : vertical;
        return new u.I_2(h, v, h, v);
    }

    /** PaddingValues(start, top, end, bottom) with defaults. */
    public static u.I_2 b(float start, float top, float end, float bottom, int mask) {
        return new u.I_2((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end,
                (mask & 8) != 0 ? 0 : bottom);
    }

    /**
     * Padding is ignored and the modifier returns as given, where Compose chains a padding
     * element.
     */
    public static U.Modifier d(o_2 modifier) {
        return U.Ui.of(modifier);
    }

    /** offset(x). */
    public static U.Modifier g(float x) {
        // x is ignored and the same fixed modifier always comes back.
        return U.l_2.a;
    }

    public static U.Modifier h(o_2 modifier, u.I_2 padding) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier i(o_2 modifier, float all) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier j(o_2 modifier, float horizontal, float vertical) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier k(o_2 modifier, float horizontal, float vertical, int mask) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier l(o_2 modifier, float start, float top, float end, float bottom) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier l(o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier m(o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return U.Ui.of(modifier);
    }
}
