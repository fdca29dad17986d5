/*
 * The rows of the favorites dialog's list (kind 3, a LazyColumn's content): one per favorite list,
 * checked when the channel is in it (OK adds or removes the channel through FavoriteToggler), then
 * one per suggested list name (OK makes that list with the channel in it). The row at focusIndex
 * takes the focus requester.
 */
package app.components;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.FavList;

import java.util.List;

public final class LazyListDsl implements b4.c_2 {
    public final List suggestions;
    public final I.Z_2 lists;
    public final Channel channel;
    public final Integer focusIndex;
    public final Z.o_2 focusRequester;
    public final int kind;

    public LazyListDsl(List suggestions, I.Z_2 lists, Channel channel, Integer focusIndex, Z.o_2 focusRequester, int kind) {
        this.suggestions = suggestions;
        this.lists = lists;
        this.channel = channel;
        this.focusIndex = focusIndex;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object b(Object scope) {
        String key = channel.getKey();
        List current = (List) lists.getValue();
        for (int i = 0; i < current.size(); i++) {
            FavList list = (FavList) current.get(i);
            boolean in = list.keys.contains(key);
            String text = (in ? "\u2611 " : "\u2610 ") + list.name + "  (" + list.keys.size() + ")";
            row((v.g) scope, "list:" + list.id, text, i, () -> new app.screens.FavoriteToggler(list, channel, in).a());
        }
        for (Object name : suggestions) {
            row((v.g) scope, "new:" + name, "+ " + name, -1, () -> AppState.selectFavorite(channel, (String) name));
        }
        return N3.p_2.a;
    }

    private void row(v.g scope, String itemKey, String text, int index, Runnable onClick) {
        v.g.N(scope, itemKey, null, new Q.a_2(itemKey.hashCode(), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, c, changed) -> {
            U.o_2 modifier = androidx.compose.foundation.a_2.e(U.l_2.a, null, () -> {
                onClick.run();
                return N3.p_2.a;
            }, null);
            if (focusIndex != null && focusIndex == index) {
                modifier = androidx.compose.ui.focus.a_2.b(modifier, focusRequester);
            }
            U.Ui.leaf((androidx.compose.runtime.ComposerImpl) c, "Row", modifier, text);
            return N3.p_2.a;
        }, true), 3);
    }
}
