// Stands in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (minified A.m0_2): a text field's selection handles; the TV host selects with keys, so it holds nothing.
package A;

public final class m0_2 {
}
