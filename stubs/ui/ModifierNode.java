// Stand-in for androidx.compose.ui.Modifier.Node under the renamer's readable name in package ui.
package ui;

public abstract class ModifierNode extends U.n_2 {
}
