// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequesterKt (nothing scrolls).
package androidx.compose.foundation.relocation;

public final class a_2 {
    private a_2() {
    }

    /**
     * Requester ignored; modifier returned unchanged.
     */
    public static U.Modifier a(U.o_2 modifier, Object requester) {
        return U.Ui.of(modifier);
    }
}
