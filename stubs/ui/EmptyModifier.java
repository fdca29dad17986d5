// Stand-in for androidx.compose.ui.Modifier.Companion under the renamer's readable name ui.EmptyModifier.
package ui;

public interface EmptyModifier extends U.Modifier {
    U.l_2 INSTANCE = U.l_2.a;
}
