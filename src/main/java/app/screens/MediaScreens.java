/*
 * File-level sizes and pieces of the movie and series screens: the width of a landscape card
 * and of a poster, in dp, and the poster itself.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class MediaScreens {
    /** Width of a landscape card (rails, placeholders), in dp. */
    public static final float cardWidth = 200.0f;
    /** Width of a poster in the grids, in dp; the grid's cells are this plus the gap. */
    public static final float posterWidth = 120.0f;

    private MediaScreens() {
    }

    /**
     * A poster: the image at image (nothing is drawn here) with its title, and the caption under it
     * when there is one; a selected poster is marked so. Defaults: bit 3 flag, bit 4 textSize,
     * bit 6 selected.
     */
    public static final void Poster(String image, String title, U.o_2 modifier, boolean flag, int textSize,
            String caption, boolean selected, ComposerImpl composer, int changed, int defaults) {
        composer.W(1660318027);
        boolean marked = (defaults & 64) == 0 && selected;
        U.o_2 poster = marked ? U.Handler.add(modifier, "selected", node -> node.semantics.add("selected")) : modifier;
        U.Ui.leaf(composer, "Poster", poster, caption == null || caption.isEmpty() ? title : title + " \u00b7 " + caption);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new FieldEditorComposable(image, title, modifier, flag, textSize, caption, selected, changed, defaults);
        }
    }
}
