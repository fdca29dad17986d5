// Stand-in for androidx.compose.ui.Modifier under the renamer's readable name in package ui.
package ui;

public interface Modifier extends U.o_2 {
}
