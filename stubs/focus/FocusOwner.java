// Stand-in for androidx.compose.ui.focus.FocusOwner under the renamer's readable name in package focus.
package focus;

public interface FocusOwner extends androidx.compose.ui.focus.FocusManager {
}
