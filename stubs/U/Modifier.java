// Stand-in for androidx.compose.ui.Modifier under the renamer's readable name in package U. The modifiers that
// this stand-in makes have this type, which every name the files give Modifier (U.o_2, ui.Modifier,
// androidx.compose.ui.Modifier) accepts.
package U;

public interface Modifier extends o_2, ui.Modifier, androidx.compose.ui.Modifier, ui.UiModifier, layoutui.UiModifier, focus.FocusTarget {
}
