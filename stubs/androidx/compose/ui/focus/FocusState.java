// Stand-in for androidx.compose.ui.focus.FocusState (real name; Z.r_2 is the value).
package androidx.compose.ui.focus;

public interface FocusState {
    boolean isFocused();

    boolean getHasFocus();
}
