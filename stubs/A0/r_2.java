// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey.
package A0;

public class r_2 {
    public final String a;

    public r_2(String name) {
        this.a = name;
    }

    /**
     * The merge policy is ignored here, unlike Compose.
     */
    public r_2(String name, Object mergePolicy) {
        this.a = name;
    }
}
