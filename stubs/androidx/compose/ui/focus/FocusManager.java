// Stand-in for androidx.compose.ui.focus.FocusManager (real name).
package androidx.compose.ui.focus;

public interface FocusManager {
    /** moveFocus(direction): true when the focus moved. */
    boolean moveFocus(int direction);
}
