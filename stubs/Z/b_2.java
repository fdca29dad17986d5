// Stand-in for androidx.compose.ui.focus.FocusEnterExitScope.
package Z;

public interface b_2 {
}
