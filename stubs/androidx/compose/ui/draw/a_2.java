// Stand-in for androidx.compose.ui.draw.DrawModifierKt (nothing is drawn).
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {
    }

    /** drawWithContent / drawBehind. */
    public static U.Modifier c(U.o_2 modifier, Object onDraw) {
        return U.Ui.of(modifier);
    }
}
