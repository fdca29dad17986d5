/*
 * Renders one row of a list. The item at the given index is read as a SportRow and given a
 * focus-aware modifier keyed by prefix, entry key and index. It is then shown through
 * ChannelActions.SportRowCard with a click action and a select action. Both actions are cached in
 * the composer and rebuilt only when the values they capture change, so recomposing with the same
 * inputs reuses the same objects.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.actions.ActionLambda;

import com.alsavia.tytv.ui.CommonKt;

import java.util.ArrayList;
import java.util.List;

public final class ItemContent extends c4.l_2 implements b4.g {
    public final /* synthetic */ List items;
    public final /* synthetic */ long rowKey;
    public final /* synthetic */ b4.c_2 resolver;
    public final /* synthetic */ String prefix;
    public final /* synthetic */ Z.o_2 modifier;
    public final /* synthetic */ b4.c_2 fallback;
    public final /* synthetic */ b4.e onEvent;
    public final /* synthetic */ ArrayList history;

    public /* synthetic */ ItemContent(List skips, long targetFactory, b4.c_2 tail, String ownerTail, Z.o_2 failTail, b4.c_2 flagResolver, b4.e flags, ArrayList otherFlagResolver) {
        super(4);
        this.items = skips;
        this.rowKey = targetFactory;
        this.resolver = tail;
        this.prefix = ownerTail;
        this.modifier = failTail;
        this.fallback = flagResolver;
        this.onEvent = flags;
        this.history = otherFlagResolver;
    }

    @Override
    public final Object f(Object data, Object key, Object firstControl, Object direction) {
        v.c_2 key2 = (v.c_2)data;
        int i = ((Number)key).intValue();
        ComposerImpl lambdaCtrl = (ComposerImpl)firstControl;
        // Bits 6 describe whether the data argument changed, and bits 48 describe the index. When
        // the caller left either pair at zero, the composer is asked, and the answer is written as
        // 4 or 32 for changed and 2 or 16 for unchanged.
        int selector = ((Number)direction).intValue();
        int bitmask;
        if ((selector & 6) == 0) {
            bitmask = (lambdaCtrl.g(key2) ? 4 : 2) | selector;
        } else {
            bitmask = selector;
        }
        if ((selector & 48) == 0) {
            bitmask |= lambdaCtrl.e(i) ? 32 : 16;
        }
        // A value of 146 under mask 147 means both arguments read as unchanged. Only then, and
        // only if the composer allows skipping, is the whole body skipped.
        if ((bitmask & 147) == 146 && lambdaCtrl.C()) {
            lambdaCtrl.P();
        } else {
            SportRow row = (SportRow)this.items.get(i);
            // Each U here opens a group that a later q(false) closes. The three opens and three
            // closes must stay paired in this order.
            lambdaCtrl.U(-287242172);
            String itemKey = row.entry.channel.getKey();
            // For prefix live, entry key abc and index 3, the key is r:live:abc#3. Equal entries
            // at different positions therefore still get distinct keys.
            String targetFactory = "r:" + this.prefix + ':' + itemKey + '#' + i;
            U.o_2 rowModifier = CommonKt.withFocusHandler((U.o_2)this.resolver.b(targetFactory), this.modifier);

            lambdaCtrl.U(-424905185);
            b4.c_2 onClick = this.fallback;
            boolean it = lambdaCtrl.g(onClick) | lambdaCtrl.i(row);
            Object fallback = lambdaCtrl.L();
            I.T_2 empty = I.l_2.a;
            // A new ActionLambda is built when the callback or the row changed or the slot is
            // still empty. It is then stored with e0 so later passes reuse it.
            if (it || fallback == empty) {
                fallback = new ActionLambda(onClick, 7, row);
                lambdaCtrl.e0(fallback);
            }
            b4.a_2 clickAction = (b4.a_2)fallback;

            lambdaCtrl.q(false);
            lambdaCtrl.U(-424904370);
            boolean rowChanged = lambdaCtrl.i(row);
            b4.e onEvent = this.onEvent;
            boolean eventChanged = rowChanged | lambdaCtrl.g(onEvent);
            ArrayList history = this.history;
            boolean historyChanged = eventChanged | lambdaCtrl.i(history);
            // The index counts as changed when the caller's bits say 32, or when those bits are
            // uncertain and the composer reports the index as different.
            boolean selector2 = ((bitmask & 112 ^ 48) > 32 && lambdaCtrl.e(i) || (bitmask & 48) == 32) | historyChanged;
            Object cached = lambdaCtrl.L();
            if (selector2 || cached == empty) {
                cached = new DeferredSelectAction(row, onEvent, history, i, 2);
                lambdaCtrl.e0(cached);
            }
            b4.a_2 selectAction = (b4.a_2)cached;

            lambdaCtrl.q(false);
            ChannelActions.SportRowCard(row, this.rowKey, rowModifier, clickAction, selectAction, lambdaCtrl, 0);
            lambdaCtrl.q(false);
        }

        return N3.p_2.a;
    }
}
