// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt.
package A0;

public final class q_2 {
    private q_2() {
    }

    /** contentDescription = value. */
    public static void d(i_2 receiver, String value) {
        receiver.d(o_2.a, value);
    }
}
