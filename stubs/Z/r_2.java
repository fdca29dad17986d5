// Stand-in for androidx.compose.ui.focus.FocusStateImpl.
package Z;

public enum r_2 {
    Active, ActiveParent, Captured, Inactive;

    /** hasFocus. */
    public boolean a() {
        return this != Inactive;
    }

    /** isFocused. */
    public boolean b() {
        return this == Active || this == Captured;
    }
}
