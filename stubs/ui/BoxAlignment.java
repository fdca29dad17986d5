// Stand-in for androidx.compose.ui.Alignment under the renamer's readable name ui.BoxAlignment.
package ui;

public interface BoxAlignment extends U.g {
}
