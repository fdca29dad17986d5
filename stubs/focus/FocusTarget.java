// Stand-in for androidx.compose.ui.Modifier (a focus target modifier) under the renamer's readable name focus.FocusTarget.
package focus;

public interface FocusTarget extends U.o_2 {
}
