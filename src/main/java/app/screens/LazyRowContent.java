/*
 * Fills a lazy list with one item per element of the captured list, using helper objects for item
 * keys, content types and content. Each item's body is a ChannelRowContent3 that shares the same
 * screen state, wrapped in a ComposableBlock. The element count alone decides how many items are
 * laid out.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;

import app.compose.ComposableBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyRowContent implements Function1 {
    /**
     * Despite its name, this holds the row elements; its size is the item count, and it is also
     * passed to the key, type and content helpers.
     */
    public final List id;
    public final ScreenMemo memo;
    public final String label;
    public final FocusRequester focusRequester;
    public final Function1 onSelect;
    public final Function1 onFocus;
    public final long now;
    public final Map entries;
    public final String selectedKey;
    public final Function1 onOpen;
    public final MutableState state;

    public LazyRowContent(long now, MutableState mutableState, FocusRequester focusRequester, Function1 function1, Function1 function12, Function1 function13, ScreenMemo screenMemo, String label, String selectedKey, List list, Map map) {
        this.id = list;
        this.memo = screenMemo;
        this.label = label;
        this.focusRequester = focusRequester;
        this.onSelect = function1;
        this.onFocus = function12;
        this.now = now;
        this.entries = map;
        this.selectedKey = selectedKey;
        this.onOpen = function13;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        List list = this.id;
        // The size is read once per build; an empty list adds no items.
        int size = list.size();
        SwitchLambda keyMapper = new SwitchLambda(new IndexedKeyMapper(3), 16, list);
        ItemTypeSelector itemType = new ItemTypeSelector(1, list);
        ChannelRowContent3 content = new ChannelRowContent3(this.now, this.state, this.focusRequester, this.onSelect, this.onFocus, this.onOpen, this.memo, this.label, this.selectedKey, list, this.entries);
        // The arguments follow LazyListScope.items: count, key function, content-type function and
        // item content.
        lazyListScope.items(size, keyMapper, itemType, new ComposableBlock(-1091073711, content, true));
        return Unit.INSTANCE;
    }
}
