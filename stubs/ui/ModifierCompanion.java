// Stand-in for androidx.compose.ui.Modifier.Companion under the renamer's readable name in package ui.
package ui;

public interface ModifierCompanion extends U.Modifier {
    U.l_2 INSTANCE = U.l_2.a;
    U.l_2 instance = U.l_2.a;
}
