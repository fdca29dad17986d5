// Stand-in for androidx.compose.ui.Modifier under the renamer's readable name ui.UiModifier.
package ui;

public interface UiModifier extends U.o_2 {
}
