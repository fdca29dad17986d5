// Stand-in for androidx.compose.ui.focus.FocusStateImpl.
package Z;

public enum r_2 implements focus.ValueChange, app.compose.focus.ValueChange, androidx.compose.ui.focus.FocusState {
    Active, ActiveParent, Captured, Inactive;

    /** hasFocus. */
    public boolean a() {
        return this != Inactive;
    }

    /** isFocused. */
    public boolean b() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean hasFocus() {
        return a();
    }

    @Override
    public boolean getHasFocus() {
        return a();
    }

    @Override
    public boolean isFocused() {
        return b();
    }
}
