// Stand-in for androidx.compose.foundation.layout.SizeKt: sizes are not measured, so each keeps the modifier.
package androidx.compose.foundation.layout;

import U.o_2;

public final class g {
    /** fillMaxHeight / fillMaxWidth / fillMaxSize elements. */
    public static final FillElement b = new FillElement("fillMaxHeight");
    public static final FillElement c = new FillElement("fillMaxWidth");

    private g() {
    }

    /**
     * Each size call ignores its numbers and returns the modifier alone, where Compose chains a
     * size element.
     */
    public static U.Modifier b(o_2 modifier) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier c(o_2 modifier, float fraction) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier d(o_2 modifier) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier e(o_2 modifier, float height) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier g(o_2 modifier, float min, float max, int mask) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier h(o_2 modifier, float width, float height) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier j(o_2 modifier, float size) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier k(o_2 modifier, float width, float height) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier m(o_2 modifier, float width) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier n(o_2 modifier, float min, float max) {
        return U.Ui.of(modifier);
    }

    public static U.Modifier o(o_2 modifier, float min, float max, int mask) {
        return U.Ui.of(modifier);
    }
}
