// Stand-in for androidx.compose.ui.Modifier (real name; U.o_2 holds the work).
package androidx.compose.ui;

public interface Modifier extends U.o_2 {
    /** Modifier.Companion: the empty modifier. */
    U.l_2 Companion = U.l_2.a;
}
