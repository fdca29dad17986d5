// Stand-in for androidx.compose.ui.Modifier under the renamer's readable name layoutui.UiModifier.
package layoutui;

public interface UiModifier extends U.o_2 {
}
