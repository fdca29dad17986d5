// Stand-in for androidx.compose.ui.Modifier.Companion under the renamer's readable name ui.EmptyModifier.
package ui;

public final class EmptyModifier {
    public static final U.l_2 INSTANCE = U.l_2.a;

    private EmptyModifier() {
    }
}
