// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode: told each focus state change.
package Z;

public interface c_2 {
    void s(r_2 focusState);
}
