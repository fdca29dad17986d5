// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (keys).
package A0;

/**
 * Only these two keys exist here; Compose defines many more.
 */
public final class o_2 {
    public static final r_2 a = new r_2("ContentDescription");
    public static final r_2 i = new r_2("Heading");

    private o_2() {
    }
}
