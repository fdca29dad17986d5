// Stand-in for androidx.compose.ui.semantics.Role under the renamer's readable name semantics.RoleValue.
package semantics;

public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
