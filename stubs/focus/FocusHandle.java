// Stand-in for androidx.compose.ui.focus.FocusRequester under the renamer's readable name focus.FocusHandle.
package focus;

public interface FocusHandle {
    boolean requestFocus();
}
