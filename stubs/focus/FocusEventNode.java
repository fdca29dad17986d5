// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode under the renamer's readable name in package focus.
package focus;

public interface FocusEventNode {
    void onFocusEvent(ValueChange focusState);
}
