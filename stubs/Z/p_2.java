// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierNode.
package Z;

public interface p_2 {
}
