// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect under the renamer's readable name graphics.PathEffect.
package graphics;

public final class PathEffect {
    public final android.graphics.PathEffect effect;

    public PathEffect(android.graphics.PathEffect effect) {
        this.effect = effect;
    }
}
