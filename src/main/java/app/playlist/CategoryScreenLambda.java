/*
 * One Function1 with two behaviors chosen by kind, which each constructor fixes. Kind 0 turns a
 * path fragment into a stripped operation key through PlaylistUtils.resolve; kind 1 fills a lazy
 * list with item rows. The eight Object fields hold different things for each constructor, so each
 * cast in invoke must match the constructor that set kind.
 */
package app.playlist;

import I.MutableState;

import Z.FocusRequester;

import app.remote.server.RemoteState;
import app.screens.ComposeUtils;
import app.screens.IndexedKeyMapper;
import app.screens.ItemListContent2;
import app.screens.ItemTypeSelector;
import app.screens.SwitchLambda;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CategoryScreenLambda implements b4.Function1 {
    public final int kind;
    public final Object memo;
    public final Object action;
    public final Object keys;
    public final Object extras;
    public final Object handler;
    public final Object state;
    public final Object zoom;
    public final Object rows;

    /**
     * Kind 0 layout: keys holds the prefix, handler and rows the two maps, memo the RemoteState,
     * state the Playlist, action and zoom the two Sources, and extras the Map.
     */
    public CategoryScreenLambda(String prefix, HashMap hashMap, RemoteState remoteState, Playlist playlist,
                                Source source, Source source2, HashMap hashMap2, Map map) {
        this.kind = 0;
        this.keys = prefix;
        this.handler = hashMap;
        this.memo = remoteState;
        this.state = playlist;
        this.action = source;
        this.zoom = source2;
        this.rows = hashMap2;
        this.extras = map;
    }

    /**
     * Kind 1 layout: keys holds the items, rows the second list, handler and action the two
     * callbacks, memo the ScreenMemo, state the FocusRequester, zoom the MutableState, and extras
     * the anchor VodItem.
     */
    public CategoryScreenLambda(List list, b4.Function1 function1, List list2, ScreenMemo screenMemo,
                                FocusRequester key, b4.Function1 function12, MutableState state, VodItem anchor) {
        this.kind = 1;
        this.keys = list;
        this.handler = function1;
        this.rows = list2;
        this.memo = screenMemo;
        this.state = key;
        this.action = function12;
        this.zoom = state;
        this.extras = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String u = (String) obj;
                String prefix = (String) this.keys;
                // The argument is appended to the prefix, so prefix "a/" and argument "b" give url
                // "a/b". resolve receives that url along with every stored piece.
                String url = ComposeUtils.appendToString(new StringBuilder(), prefix, u);

                N3.Pair pair = PlaylistUtils.resolve(prefix, (HashMap) this.handler, (RemoteState) this.memo, (Playlist) this.state, (Source) this.action, (Source) this.zoom, (HashMap) this.rows, (Map) this.extras, url);
                Operation op = pair != null ? (Operation) pair.j : null;
                if (op instanceof ReplaceOperation) {
                    return UrlUtilsKt.stripSeparators(((ReplaceOperation) op).key);
                }
                if (op instanceof AddOperation) {
                    return UrlUtilsKt.stripSeparators(((AddOperation) op).key);
                }
                // A null pair or a null operation gives null; any Operation other than a replace
                // or an add throws G3.DecodeException.
                if (op == null) {
                    return null;
                }
                throw new app.crash.DecodeException(0);
            default:
                v.LazyListScope lazyColumn = (v.LazyListScope) obj;
                SwitchLambda keyFactory = new SwitchLambda(6);
                List list = (List) this.keys;
                // The item count, the keys and the item types all come from the same list, so they
                // stay aligned by index.
                int size = list.size();
                IndexedKeyMapper keyMapper = new IndexedKeyMapper(keyFactory, 18, list);
                ItemTypeSelector typeSelector = new ItemTypeSelector(4, list);
                ItemListContent2 content = new ItemListContent2(list, b4.c_2.of((b4.Function1) this.handler), (List) this.rows, (ScreenMemo) this.memo, (FocusRequester) this.state, b4.c_2.of((b4.Function1) this.action), (MutableState) this.zoom, (VodItem) this.extras);
                lazyColumn.O(size, keyMapper, typeSelector, new Q.ComposableLambda(-1091073711, content, true));
                return N3.Unit.a;
        }
    }
}
