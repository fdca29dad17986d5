// Stands in for androidx.compose.ui.Modifier.Companion under the readable name app.compose.ui.ModifierCompanion.
package app.compose.ui;

public interface ModifierCompanion extends U.Modifier {
    U.l_2 instance = U.l_2.a;
}
