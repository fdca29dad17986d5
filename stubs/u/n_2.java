// Stand-in for androidx.compose.foundation.layout.BoxScope.
package u;

public interface n_2 {
    /** align(modifier, alignment). */
    default U.Modifier a(U.o_2 modifier, U.g alignment) {
        return U.Ui.of(modifier);
    }

    /** align(alignment) on the empty modifier. */
    default U.Modifier a(U.g alignment) {
        return U.l_2.a;
    }
}
