// Stands in for an outline class of androidx.compose.runtime (readable name): slot-table flag tests.
package runtime;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The group's flags mark it as a node group. */
    public static boolean isRemovable(int group, int[] groups) {
        return (group & 0x40000000) != 0;
    }
}
