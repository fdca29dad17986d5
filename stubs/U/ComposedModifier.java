// Stand-in for androidx.compose.ui.ComposedModifier: an element made by a composable factory.
package U;

public final class ComposedModifier implements o_2, Modifier {
    public final Object factory;

    public ComposedModifier(Object factory) {
        this.factory = factory;
    }
}
