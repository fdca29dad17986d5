/*
 * Fills a lazy column scope in two sections. A favorites section under the "h-fav" key is emitted
 * only when the favorites list has entries. An all-channels section under "h-all" follows and is
 * always emitted, even for an empty channel list. Each section hands scope.P its item count, a key
 * function, a content-type function and an item content wrapped in Q.a_2.
 */
package app.player;

import data.ItemKeyFn;
import lambdas.KeyedLambda;
import app.crash.ValueTransform;

import java.util.List;
import java.util.Set;

public final class ListContent implements X3.c_2 {
    public final List favorites;
    public final List channels;
    public final long time;
    public final int firstIndex;
    public final int secondIndex;
    public final X3.c_2 onSelect;
    public final Set marked;
    public final Z.p_2 focusRequester;

    public ListContent(List favorites, List channels, long time, int firstIndex, int secondIndex, X3.c_2 onSelect,
            Set marked, Z.p_2 focusRequester) {
        this.favorites = favorites;
        this.channels = channels;
        this.time = time;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.onSelect = onSelect;
        this.marked = marked;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object b(Object argument) {
        v.g scope = (v.g) argument;
        Y3.l_2.e(scope, "$this$LazyColumn");
        List favorites = this.favorites;
        boolean empty = favorites.isEmpty();
        List channels = this.channels;
        long time = this.time;
        int firstIndex = this.firstIndex;
        int secondIndex = this.secondIndex;
        X3.c_2 onSelect = this.onSelect;
        // Empty favorites skip both the header and the items, so the column then starts directly
        // at the "h-all" header.
        if (!empty) {
            scope.N("h-fav", "h", ChannelComposables.favoritesHeader);
            int size = favorites.size();
            ItemKeyFn keyFn = new ItemKeyFn(3, favorites);
            ValueTransform contentType = new ValueTransform(19);
            LazyChannelItems content = new LazyChannelItems(favorites, channels, time, firstIndex, secondIndex,
                    onSelect);
            scope.P(size, keyFn, contentType, new Q.a_2(190980076, content, true));
        }
        scope.N("h-all", "h", ChannelComposables.allHeader);
        SwitchFunction keySelector = new SwitchFunction(0);
        int size = channels.size();
        KeyedLambda key = new KeyedLambda(keySelector, 14, channels);
        ItemTypeFn contentType = new ItemTypeFn(0, channels);
        // Only this section receives marked and focusRequester; favorite items are built from the
        // favorites, the full channels list, time, both indexes and onSelect.
        SegmentItemContent content = new SegmentItemContent(channels, time, firstIndex, secondIndex, marked,
                focusRequester, onSelect);
        scope.P(size, key, contentType, new Q.a_2(-1091073711, content, true));
        return K3.o_2.a;
    }
}
