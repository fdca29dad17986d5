/*
 * Draws one item of a lazy list or lazy grid, and mode picks the kind: 0 passes the item to a
 * composable lambda, 1 draws a ChannelInfo focus card (a guide match), 2 and 3 draw a group rail item, and any other
 * value draws a VodItem grid tile. The lazy container calls invoke with the item scope, the index,
 * the composer and a changed-flags int, and each branch reads state.get(index). The remaining
 * fields are untyped, and each branch casts them differently, so a constructor must pair the mode
 * with matching objects or a cast fails. Click and focus actions are kept between calls. They are
 * rebuilt only when a composer check on one of their inputs reports true or composer.L() returns
 * ComposerEmpty2.INSTANCE.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import core.UiCallback;
import core.Unit;
import app.playlist.Channel;
import app.playlist.GroupInfo;
import app.playlist.ChannelInfo;
import app.playlist.VodItem;
import focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function4;
import jvm.Intrinsics;
import jvm.Lambda;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import lazygrid.LazyGridItemScope;
import lazylist.LazyItemScope;
import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;
import recomposer.MutableState;
import ui.Modifier;
import ui.ModifierCompanion;

public final class HttpResponse extends Lambda implements Function4 {
    // Selects which kind of list item this lambda renders.
    public final int mode;
    /**
     * Every branch casts state.get(index) to its own type: any value in mode 0, ChannelInfo in 1,
     * GroupInfo in 2 and 3, and VodItem otherwise. The list and the mode must therefore agree.
     */
    public final List state;
    /**
     * Despite its name, this holds the per-item callback. It is invoked as a ComposableLambda in
     * mode 0, used as a Function0 in mode 1, a select Function1 in mode 2, a railKey-to-Modifier
     * Function1 in mode 3 and an open Function2 in the grid mode.
     */
    public final UiCallback modifier;
    /**
     * This is a key segment in mode 0 and the grid mode. In modes 1 to 3 it is the selected id,
     * compared with entry and group ids.
     */
    public final String keyPrefix;
    /**
     * Holds a ScreenMemo in mode 0 and the grid mode, the Channel in mode 1, and a Function1
     * producing a Modifier in modes 2 and 3.
     */
    public final Object renderer;
    /**
     * Holds an item-to-key Function1 in mode 0, a MutableState of a List in mode 1, a Function1 in
     * modes 2 and 3, and a MutableState of a Map in the grid mode.
     */
    public final Object memo;
    /**
     * Holds a FocusRequester in modes 0, 1 and the grid mode, a MutableState in mode 2 and the
     * select Function1 in mode 3.
     */
    public final Object tele;

    /**
     * This constructor always builds the grid-tile variant, since mode 4 falls to the default
     * branch. The list must hold VodItem, and savedItems must hold a Map that each tile checks
     * with containsKey(vodItem.getId()).
     */
    public HttpResponse(List list, Function2 onOpen, String keyPrefix, ScreenMemo screenMemo, MutableState savedItems,
            FocusRequester focusRequester) {
        super(4);
        this.mode = 4;
        this.state = list;
        this.modifier = onOpen;
        this.keyPrefix = keyPrefix;
        this.renderer = screenMemo;
        this.memo = savedItems;
        this.tele = focusRequester;
    }

    /**
     * All branches take the same four arguments (scope, index, composer, changed flags), and all
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (mode) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    ComposerImpl composer = (ComposerImpl) o2;
                    int changed = ((Number) o3).intValue();
                    int dirty;
                    // Bits 0x6 of changed belong to the scope argument. When the caller left them
                    // clear, they are filled with 4 or 2 from composer.g(itemScope); otherwise the
                    // caller's bits are kept.
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x30 belong to the index. When the caller left them clear, they become
                    // 32 or 16 from composer.e(index).
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.e(index) ? 32 : 16;
                    }
                    // Drawing is skipped through composer.P() only when the flags masked with 0x93
                    // equal 146 and composer.C() returns true. Every other case emits the item.
                    if ((dirty & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        Object item = state.get(index);
                        int itemDirty = dirty & 0x7e;
                        composer.U(165582836);
                        Modifier itemModifier = ModifierCompanion.INSTANCE;
                        ScreenMemo screenMemo = (ScreenMemo) this.renderer;
                        // Without a ScreenMemo the plain Modifier is used. With one, the item is
                        // keyed as d:keyPrefix:itemKey#index; for example, prefix movies, key 42
                        // and index 3 give d:movies:42#3. A null result from itemModifier also
                        // keeps the plain Modifier.
                        if (screenMemo != null) {
                            Object itemKey = ((Function1) this.memo).invoke(item);
                            Modifier remembered = NavMemoryKt.itemModifier(itemModifier, screenMemo,
                                    "d:" + this.keyPrefix + ":" + itemKey + "#" + index);
                            if (remembered != null) {
                                itemModifier = remembered;
                            }
                        }
                        Integer boxedIndex = index;
                        // Only index 0 gets tele attached, so at most one item in this list
                        // carries the focus requester.
                        Modifier contentModifier = index == 0
                                ? CommonKt.withFocusRequester(itemModifier, (FocusRequester) this.tele)
                                : itemModifier;
                        // The index bits are shifted down three places and masked with 0xe before
                        // being passed on. For example, dirty 0x20 gives (0x20 >> 3) & 0xe = 4.
                        Integer contentChanged = itemDirty >> 3 & 0xe;
                        ((ComposableLambda) modifier).invoke(boxedIndex, item, contentModifier, composer, contentChanged);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    ComposerImpl composer = (ComposerImpl) o2;
                    int changed = ((Number) o3).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // This is the same flag test as mode 0 with the condition inverted, and the
                    // index bits are merged inline. The entry is drawn unless the masked flags
                    // equal 146 and composer.C() is true.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) != 146
                            || !composer.C()) {
                        ChannelInfo entry = (ChannelInfo) state.get(index);
                        composer.U(-1196379208);
                        composer.U(792690761);
                        Channel channel = (Channel) this.renderer;
                        // The click action is rebuilt when channel, entry or onSelect is reported
                        // changed, or when composer.L() returns the empty marker. Otherwise the
                        // stored GuideActionTask is reused.
                        boolean changedKeys = composer.i(channel) | composer.i(entry);
                        Function0 onSelect = (Function0) modifier;
                        boolean changedAll = changedKeys | composer.g(onSelect);
                        Object remembered = composer.L();
                        if (changedAll || remembered == ComposerEmpty2.INSTANCE) {
                            remembered = new GuideActionTask(channel, entry, onSelect, 1);
                            composer.e0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        Modifier base = ModifierCompanion.INSTANCE;
                        Modifier fillWidth = androidx.compose.foundation.layout.g.c(base, 1.0F);
                        // The search runs over the List held in memo, not over state, and compares
                        // each entry id with keyPrefix.
                        Iterator iterator = ((List) ((MutableState) this.memo).getValue()).iterator();
                        int selectedIndex = 0;
                        String selectedId;
                        // Find the position of the selected entry, -1 when it is not in the list.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            selectedId = this.keyPrefix;
                            if (!hasNext) {
                                selectedIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((ChannelInfo) iterator.next()).id, selectedId)) {
                                break;
                            }
                            selectedIndex++;
                        }
                        // The focus requester goes to the item whose index equals the found
                        // position, or to index 0 when nothing matches. For example, ids [a, b, c]
                        // with keyPrefix b give position 1, while keyPrefix z gives -1 and so
                        // index 0. The card is marked selected when entry.id equals keyPrefix.
                        ThemeKt.FocusCard(onClick,
                                fillWidth.then(index == (selectedIndex < 0 ? 0 : selectedIndex)
                                        ? androidx.compose.ui.focus.a_2.b(base, (FocusRequester) this.tele)
                                        : base), null, Intrinsics.areEqual(entry.id, selectedId), 0.0F, 1.01F, null,
                                ComposableLambdas.rememberComposableLambda(2099290426,
                                        new ScreenLambda(entry, 4, selectedId), composer), composer, 12779520, 84);
                        composer.q(false);
                    } else {
                        composer.P();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    ComposerImpl composer = (ComposerImpl) o2;
                    int changed = ((Number) o3).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.C()) {
                        composer.P();
                    } else {
                        GroupInfo group = (GroupInfo) state.get(index);
                        composer.U(422498571);
                        String name = group.name;
                        String selectedId = this.keyPrefix;
                        String groupId = group.id;
                        // Intrinsics.areEqual treats two nulls as equal, so a null keyPrefix marks
                        // a group with a null id as selected.
                        boolean selected = Intrinsics.areEqual(selectedId, groupId);
                        Integer count = group.count;
                        composer.U(2091840912);
                        // The focus action captures both group and the MutableState in tele, but
                        // only group is checked before the stored action is reused.
                        boolean changedGroup = composer.g(group);
                        Object remembered = composer.L();
                        ComposerEmpty empty = ComposerEmpty2.INSTANCE;
                        if (changedGroup || remembered == empty) {
                            remembered = new ResetStateAction(group, (I.Z_2) this.tele, 0);
                            composer.e0(remembered);
                        }
                        Function0 onFocus = (Function0) remembered;
                        composer.q(false);
                        // The final modifier chains the per-group Modifier from memo with the rail
                        // Modifier from renderer, keyed rail:g:groupId. For example, group id
                        // sports gives rail:g:sports.
                        Modifier groupModifier = (Modifier) ((Function1) this.memo).invoke(groupId);
                        String railKey = ComposeHelpers.concat("rail:g:", groupId);
                        Modifier railModifier = groupModifier.then((Modifier) ((Function1) this.renderer).invoke(railKey));
                        composer.U(2091843091);
                        Function1 onSelect = (Function1) modifier;
                        // Both onSelect and group are checked, so a new select callback or a new
                        // group rebuilds the click action.
                        boolean changedSelect = composer.g(onSelect) | composer.g(group);
                        Object remembered2 = composer.L();
                        if (changedSelect || remembered2 == empty) {
                            remembered2 = new StringCallbackAction(onSelect, group, 0);
                            composer.e0(remembered2);
                        }
                        Function0 onClick = (Function0) remembered2;
                        composer.q(false);
                        HomeScreenKt.navItem(name, null, selected, count, 0L, onFocus, railModifier, onClick, composer,
                                48, 16);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyItemScope itemScope = (LazyItemScope) o;
                    int index = ((Number) o1).intValue();
                    ComposerImpl composer = (ComposerImpl) o2;
                    int changed = ((Number) o3).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.C()) {
                        composer.P();
                    } else {
                        GroupInfo group = (GroupInfo) state.get(index);
                        composer.U(625253111);
                        String name = group.name;
                        String selectedId = this.keyPrefix;
                        String groupId = group.id;
                        boolean selected = Intrinsics.areEqual(selectedId, groupId);
                        Integer count = group.count;
                        composer.U(990002724);
                        // This draws the same rail item as mode 2, but the fields play other
                        // roles. Here memo is the focus callback, renderer gives the group
                        // Modifier, modifier gives the rail Modifier and tele is the select
                        // callback.
                        Function1 onFocusGroup = (Function1) this.memo;
                        boolean changedFocus = composer.g(onFocusGroup) | composer.g(group);
                        Object remembered = composer.L();
                        ComposerEmpty empty = ComposerEmpty2.INSTANCE;
                        if (changedFocus || remembered == empty) {
                            // StringCallbackAction is built with variant 1 for focus here and variant
                            // 2 for click below, while mode 2 uses variant 0 for its click.
                            remembered = new StringCallbackAction(onFocusGroup, group, 1);
                            composer.e0(remembered);
                        }
                        Function0 onFocus = (Function0) remembered;
                        composer.q(false);
                        Modifier groupModifier = (Modifier) ((Function1) this.renderer).invoke(groupId);
                        String railKey = ComposeHelpers.concat("rail:g:", groupId);
                        Modifier railModifier = groupModifier.then((Modifier) ((Function1) modifier).invoke(railKey));
                        composer.U(990004996);
                        Function1 onSelect = (Function1) this.tele;
                        boolean changedSelect = composer.g(onSelect) | composer.g(group);
                        Object remembered2 = composer.L();
                        if (changedSelect || remembered2 == empty) {
                            remembered2 = new StringCallbackAction(onSelect, group, 2);
                            composer.e0(remembered2);
                        }
                        Function0 onClick = (Function0) remembered2;
                        composer.q(false);
                        HomeScreenKt.navItem(name, null, selected, count, 0L, onFocus, railModifier, onClick, composer,
                                48, 16);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyGridItemScope itemScope = (LazyGridItemScope) o;
                    int index = ((Number) o1).intValue();
                    ComposerImpl composer = (ComposerImpl) o2;
                    int changed = ((Number) o3).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.C()) {
                        composer.P();
                    } else {
                        VodItem vodItem = (VodItem) state.get(index);
                        composer.U(-1297422749);
                        // columns is read on every composition and decides which tiles get tele.
                        // With 5 columns, indices 0, 5 and 10 start rows.
                        int columns = MediaScreens.gridColumns(composer);
                        // The flag passed to VodTile is whether the Map in memo has this item's id
                        // as a key.
                        boolean containsKey = ((Map) ((MutableState) this.memo).getValue()).containsKey(vodItem.getId());
                        composer.U(-1288775702);
                        Function2 onOpen = (Function2) modifier;
                        boolean changedOpen = composer.g(onOpen) | composer.g(vodItem);
                        String keyPrefix = this.keyPrefix;
                        // The open action depends on onOpen, the item and keyPrefix. If any of
                        // them is reported changed, or the stored value is empty, a new
                        // GuideActionTask is built.
                        boolean changedAll = changedOpen | composer.g(keyPrefix);
                        Object remembered = composer.L();
                        ComposerEmpty empty = ComposerEmpty2.INSTANCE;
                        if (changedAll || remembered == empty) {
                            remembered = new GuideActionTask((b4.e) onOpen, vodItem, keyPrefix);
                            composer.e0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.q(false);
                        composer.U(-1288774731);
                        // The long-click action depends only on the item, so only a changed item
                        // or an empty stored value rebuilds it.
                        boolean changedItem = composer.g(vodItem);
                        Object remembered2 = composer.L();
                        if (changedItem || remembered2 == empty) {
                            remembered2 = new RefreshAction(vodItem, 0);
                            composer.e0(remembered2);
                        }
                        Function0 onLongClick = (Function0) remembered2;
                        composer.q(false);
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // Grid keys use the prefix p; for example, keyPrefix movies, id 42 and
                        // index 3 give p:movies:42#3. These never collide with the d: keys of mode
                        // 0 for the same values.
                        String itemKey = "p:" + keyPrefix + ":" + vodItem.getId() + "#" + index;
                        Modifier itemModifier = NavMemoryKt.itemModifier(companion, (ScreenMemo) this.renderer, itemKey);
                        // The first item of every row gets the focus requester.
                        MediaScreens.MediaCard(vodItem, containsKey, onClick, onLongClick,
                                index % columns == 0
                                        ? CommonKt.withFocusRequester(itemModifier, (FocusRequester) this.tele)
                                        : itemModifier, composer, 0);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor serves modes 0 and 1 and any mode the caller passes. renderer and memo stay
     * untyped here and are cast in invoke.
     */
    public HttpResponse(List list, Object renderer, UiCallback callback, FocusRequester focusRequester,
            String keyPrefix, Object memo, int mode) {
        super(4);
        this.mode = mode;
        this.state = list;
        this.renderer = renderer;
        this.modifier = callback;
        this.tele = focusRequester;
        this.keyPrefix = keyPrefix;
        this.memo = memo;
    }

    /**
     * This constructor serves the rail modes, where memo, renderer and callback are Function1
     * values. tele stays untyped because mode 2 reads it as a MutableState and mode 3 as a
     * Function1.
     */
    public HttpResponse(List list, String keyPrefix, Function1 memo, Function1 renderer, Function1 callback,
            Object tele, int mode) {
        super(4);
        this.mode = mode;
        this.state = list;
        this.keyPrefix = keyPrefix;
        this.memo = memo;
        this.renderer = renderer;
        this.modifier = callback;
        this.tele = tele;
    }
}
