// Stand-in for androidx.compose.ui.Modifier.Companion: the empty modifier.
package U;

import java.util.List;

public final class l_2 implements o_2, Modifier, ui.ModifierCompanion, ui.EmptyModifier, app.compose.ui.ModifierCompanion {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public void elements(List<o_2> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
