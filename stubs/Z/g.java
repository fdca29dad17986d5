// Stand-in for androidx.compose.ui.focus.FocusManager.
package Z;

public interface g {
}
