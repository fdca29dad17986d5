/*
 * Composes one program card for a channel at a given index and returns N3.p_2.a. invoke builds the
 * card modifier from NavMemoryKt.focusRestorer under a key made of the route, the channel's url
 * key and the index. For the first card with a requester, the modifier also gets the focus
 * requester and a FocusEffect is run. The focus handler, select action and click action are each
 * stored in a composer slot and rebuilt only when their inputs change. The card is marked selected
 * when the channel's url key equals key.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.player.IntCallback;
import app.playlist.Channel;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.Map;

/**
 * Composes one program card and remembers its focus under a key built from the route, the item and its index.
 */
public final class MemoryNavLambda implements b4.e {
    public final ScreenMemo memo;
    public final String route;
    public final Channel item;
    public final int index;
    /**
     * Only the card at index 0 uses this requester, and only when it is non-null.
     */
    public final Z.o_2 modifier;
    /**
     * Wrapped with the item in a ConditionalCallback that becomes the card's focus-changed
     * handler.
     */
    public final b4.c_2 onClick;
    public final b4.c_2 onLongClick;
    public final long delay;
    public final Map args;
    /**
     * The card is selected when c4.k_2.a reports its item's url key equal to this value.
     */
    public final String key;
    public final b4.c_2 onFocus;
    public final I.Z_2 focused;

    public MemoryNavLambda(ScreenMemo memo, String route, Channel item, int index, Z.o_2 modifier, b4.c_2 onClick, b4.c_2 onLongClick, long delay, Map args, String key, b4.c_2 onFocus, I.Z_2 focused) {
        this.memo = memo;
        this.route = route;
        this.item = item;
        this.index = index;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.delay = delay;
        this.args = args;
        this.key = key;
        this.onFocus = onFocus;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        // Only the low two bits of changed are kept; the value 2 together with composer.C() is the
        // skip case.
        int changed = ((Number) changedObject).intValue() & 3;
        N3.p_2 unit = N3.p_2.a;
        if (changed == 2 && composer.C()) {
            composer.P();
        } else {
            U.o_2 base = U.l_2.a;
            Channel item = this.item;
            String urlKey = item.getUrlKey();
            String route = this.route;
            int index = this.index;
            // For route "live", url key "abc" and index 2 the key is "t:live:abc#2", so the same
            // channel at another index or on another route gets its own entry.
            String memoKey = "t:" + route + ":" + urlKey + "#" + index;
            U.o_2 remembered = NavMemoryKt.focusRestorer(base, memo, memoKey);
            Z.o_2 requester = this.modifier;
            // The first card also carries the focus requester.
            U.o_2 withRequester = remembered.e(index == 0 && requester != null ? androidx.compose.ui.focus.a_2.b(base, requester) : base);
            composer.U(1524114253);
            b4.c_2 onClick = this.onClick;
            // The bitwise OR makes both composer checks run every time, because it does not
            // short-circuit.
            boolean clickChanged = composer.g(onClick) | composer.i(item);
            Object focusChange = composer.L();
            I.T_2 empty = I.l_2.a;
            if (clickChanged || focusChange == empty) {
                focusChange = new ConditionalCallback(onClick, item, 1);
                composer.e0(focusChange);
            }
            b4.c_2 onFocusChanged = (b4.c_2) focusChange;
            composer.q(false);
            U.o_2 cardModifier = androidx.compose.ui.focus.a_2.c(withRequester, onFocusChanged);
            composer.U(1524115719);
            // The U(1524117486) and q(false) pair runs only for the first card with a requester.
            // It is nested inside the U(1524115719) pair, which is closed just after this block.
            if (index == 0 && requester != null) {
                composer.U(1524117486);
                b4.c_2 onLongClick = this.onLongClick;
                boolean longClickChanged = composer.g(onLongClick);
                Object effect = composer.L();
                if (longClickChanged || effect == empty) {
                    effect = new FocusEffect(0, onLongClick);
                    composer.e0(effect);
                }
                b4.c_2 effectCallback = (b4.c_2) effect;
                composer.q(false);
                // I.d_2.c gets N3.p_2.a and the stored FocusEffect, which is rebuilt only when
                // composer.g(onLongClick) is true or the slot holds I.l_2.a.
                I.d_2.c(unit, effectCallback, composer);
            }
            composer.q(false);
            boolean selected = c4.k_2.a(item.getUrlKey(), this.key);
            composer.U(1524121660);
            b4.c_2 onFocus = this.onFocus;
            // The IntCallback captures onFocus and the index and is rebuilt when either check is
            // true, so a card moved to another index gets a callback with its new index.
            boolean focusChanged = composer.g(onFocus) | composer.e(index);
            Object focusAction = composer.L();
            if (focusChanged || focusAction == empty) {
                focusAction = new IntCallback(onFocus, index, 1);
                composer.e0(focusAction);
            }
            b4.a_2 onSelect = (b4.a_2) focusAction;
            composer.q(false);
            composer.U(1524122430);
            boolean itemChanged = composer.i(item);
            Object clickAction = composer.L();
            if (itemChanged || clickAction == empty) {
                // LongPressAction is checked against the item only. focused is captured from the
                // constructor but not checked, so a change of the focused state object alone keeps
                // the old lambda.
                clickAction = new LongPressAction(item, focused, 3);
                composer.e0(clickAction);
            }
            b4.a_2 onItemClick = (b4.a_2) clickAction;
            composer.q(false);
            // ProgramCard gets the item, delay and args as stored, the selected flag, the built
            // card modifier and the two stored actions; the trailing 8 is passed as given.
            TvScreensKt.ProgramCard(item, delay, args, selected, cardModifier, onSelect, onItemClick, composer, 8);
        }
        return unit;
    }
}
