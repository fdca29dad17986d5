// Stand-in for androidx.compose.ui.focus.FocusPropertiesModifierNode.
package Z;

public interface m_2 {
}
