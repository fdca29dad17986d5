/*
 * An item of a lazy list, chosen by kind. 0: one poster of a category's grid on the home screen: the movie
 * or series at the index, which OK hands to onAction with the category it was picked from; the first
 * poster takes focus. 2: a group's entry in the home rail: its name and channel count, marked while its
 * key is the one shown; OK hands the key to onPick, a long press puts the group into the state that opens
 * its dialog. Its modifier joins the key's (keyModifier) and the "rail:g:" tag's (tagModifier).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.GroupInfo;
import app.playlist.VodItem;

import com.alsavia.tytv.ui.HomeScreenKt;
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
    public final int kind;
    public final b4.c_2 keyModifier;
    public final b4.c_2 tagModifier;
    public final b4.c_2 onPick;

    public RailItemContent3(List items, Function2 onAction, String categoryId, ScreenMemo memo, I.Z_2 results, Z.o_2 focus) {
        this.items = items;
        this.onAction = onAction;
        this.categoryId = categoryId;
        this.memo = memo;
        this.results = results;
        this.focus = focus;
        this.kind = 0;
        this.keyModifier = null;
        this.tagModifier = null;
        this.onPick = null;
    }

    public RailItemContent3(List rows, String selectedId, b4.c_2 keyModifier, b4.c_2 tagModifier, b4.c_2 onPick, I.Z_2 dialogGroup,
            int kind) {
        this.items = rows;
        this.categoryId = selectedId;
        this.keyModifier = keyModifier;
        this.tagModifier = tagModifier;
        this.onPick = onPick;
        this.results = dialogGroup;
        this.kind = kind;
        this.onAction = null;
        this.memo = null;
        this.focus = null;
    }

    @Override
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (kind == 2) {
            GroupInfo group = (GroupInfo) items.get(index);
            U.o_2 modifier = ((U.o_2) keyModifier.b(group.key)).e((U.o_2) tagModifier.b("rail:g:" + group.key));
            HomeScreenKt.navItem(group.name, null, group.key.equals(categoryId), group.count, 0L, () -> {
                results.setValue(group);
                return N3.p_2.a;
            }, modifier, () -> onPick.b(group.key), composer, 0, 0);
            return N3.p_2.a;
        }
        VodItem item = (VodItem) items.get(index);
        U.o_2 modifier = index == 0 && focus != null ? androidx.compose.ui.focus.a_2.b(U.l_2.a, focus) : U.l_2.a;
        // The screen's memo keeps the poster last focused, so BACK from its details focuses it again.
        if (memo != null) modifier = com.alsavia.tytv.ui.NavMemoryKt.focusRestorer(modifier, memo, "p:" + categoryId + ":" + item.getId() + "#" + index);
        U.o_2 open = androidx.compose.foundation.a_2.e(modifier, null, () -> onAction.invoke(item, categoryId), null);
        MediaScreens.Poster(item.poster, item.name, open, false, 0, item.year, false, composer, 0, 88);
        return N3.p_2.a;
    }
}
