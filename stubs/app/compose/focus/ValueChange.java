// Stand-in for androidx.compose.ui.focus.FocusState under the renamer's readable name app.compose.focus.ValueChange.
package app.compose.focus;

public interface ValueChange extends focus.ValueChange {
}
