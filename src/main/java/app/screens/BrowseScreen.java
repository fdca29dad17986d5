/*
 * One category of movies or series as a grid of posters: the items of kind in category selected (all
 * of the kind when none is given). A poster opens its item; one with a resume point is marked so.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.playlist.ItemKind;
import app.playlist.VodCache;
import app.playlist.VodItem;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;

public final class BrowseScreen {
    private BrowseScreen() {
    }

    /** progress holds the resume points by item key; onOpen gets the picked VodItem. */
    public static final void render(ItemKind kind, String selected, Map progress, ScreenMemo memo, b4.c_2 onOpen,
            U.o_2 modifier, ComposerImpl composer, int changed) {
        composer.W(-2057135880);
        I.d_2.w(VodCache.items, composer);
        List<VodItem> items = VodCache.getVisibleItems(kind);
        composer.startNode("Grid", U.a_2.d(modifier == null ? U.l_2.a : modifier, composer));
        for (VodItem item : items) {
            if (selected != null && !selected.equals(item.categoryId)) {
                continue;
            }
            U.o_2 open = androidx.compose.foundation.a_2.e(U.l_2.a, null, () -> onOpen.b(item), null);
            MediaScreens.Poster(item.poster, item.name, open, false, 0, progress.containsKey(item.cacheKey()) ? "resume" : null,
                    false, composer, 0, 88);
        }
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRenderer(kind, selected, progress, memo, onOpen, modifier, changed);
        }
    }
}
