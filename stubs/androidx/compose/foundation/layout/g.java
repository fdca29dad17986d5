// Stand-in for androidx.compose.foundation.layout.SizeKt: sizes are not measured, so each keeps the modifier.
package androidx.compose.foundation.layout;

import U.o_2;

public final class g {
    /** fillMaxHeight / fillMaxWidth / fillMaxSize elements. */
    public static final FillElement b = new FillElement("fillMaxHeight");
    public static final FillElement c = new FillElement("fillMaxWidth");

    private g() {
    }

    public static o_2 b(o_2 modifier) {
        return modifier;
    }

    public static o_2 c(o_2 modifier, float fraction) {
        return modifier;
    }

    public static o_2 d(o_2 modifier) {
        return modifier;
    }

    public static o_2 e(o_2 modifier, float height) {
        return modifier;
    }

    public static o_2 g(o_2 modifier, float min, float max, int mask) {
        return modifier;
    }

    public static o_2 h(o_2 modifier, float width, float height) {
        return modifier;
    }

    public static o_2 j(o_2 modifier, float size) {
        return modifier;
    }

    public static o_2 k(o_2 modifier, float width, float height) {
        return modifier;
    }

    public static o_2 m(o_2 modifier, float width) {
        return modifier;
    }

    public static o_2 n(o_2 modifier, float min, float max) {
        return modifier;
    }

    public static o_2 o(o_2 modifier, float min, float max, int mask) {
        return modifier;
    }
}
