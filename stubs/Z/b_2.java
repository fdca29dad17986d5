// Stand-in for androidx.compose.ui.focus.FocusEnterExitScope (what an enter or exit block is handed: the direction).
package Z;

public interface b_2 {
}
