/*
 * One poster of a category's grid on the home screen: the movie or series at the index, which OK
 * hands to onAction with the category it was picked from. The first poster takes focus.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.VodItem;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class RailItemContent3 implements b4.g {
    public final List items;
    public final Function2 onAction;
    public final String categoryId;
    public final ScreenMemo memo;
    public final I.Z_2 results;
    public final Z.o_2 focus;

    public RailItemContent3(List items, Function2 onAction, String categoryId, ScreenMemo memo, I.Z_2 results, Z.o_2 focus) {
        this.items = items;
        this.onAction = onAction;
        this.categoryId = categoryId;
        this.memo = memo;
        this.results = results;
        this.focus = focus;
    }

    @Override
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        VodItem item = (VodItem) items.get(index);
        U.o_2 modifier = index == 0 && focus != null ? androidx.compose.ui.focus.a_2.b(U.l_2.a, focus) : U.l_2.a;
        U.o_2 open = androidx.compose.foundation.a_2.e(modifier, null, () -> onAction.invoke(item, categoryId), null);
        MediaScreens.Poster(item.poster, item.name, open, false, 0, item.year, false, composer, 0, 88);
        return N3.p_2.a;
    }
}
