/*
 * Fills a lazy column with one item per entry in rows. b registers rows.size() items with three
 * lambdas: one built from a SwitchFunction and the list, an item-type function, and a content
 * lambda, ChannelRowContent, which receives every field of this object. The item count is taken
 * from rows at the moment b runs.
 */
package app.guide;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import app.epg.VodItem;
import app.player.ItemTypeFn;
import app.player.SwitchFunction;

public final class PinLazyContent implements X3.c_2 {

    public final List rows;
    public final X3.c_2 rowContent;
    public final List labels;
    public final ScreenMemo memo;
    public final Z.p_2 onDismiss;
    public final X3.c_2 onKey;
    public final I.Z_2 pinState;
    public final VodItem focusRequester;

    public PinLazyContent(List rows, X3.c_2 rowContent, List labels, ScreenMemo memo,
                          Z.p_2 onDismiss, X3.c_2 onKey, I.Z_2 pinState, VodItem focusRequester) {
        this.rows = rows;
        this.rowContent = rowContent;
        this.labels = labels;
        this.memo = memo;
        this.onDismiss = onDismiss;
        this.onKey = onKey;
        this.pinState = pinState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object b(Object obj) {
        v.g lazyListScope = (v.g) obj;
        Y3.l_2.e(lazyListScope, "$this$LazyColumn");
        // A new SwitchFunction is made on each call to b and is reached only through the
        // MultiLambda built below.
        final SwitchFunction switchFunction = new SwitchFunction(16);
        final List list = rows;
        // The content lambda is wrapped with a fixed key and true, unlike the false used by the
        // static wrappers in PinDialogLambdas and PinKeypadLambdas.
        lazyListScope.P(list.size(), new MultiLambda(switchFunction, 1, list), new ItemTypeFn(19, list), new Q.a_2(-1091073711,
                new ChannelRowContent(rows, rowContent, labels, memo, onDismiss, onKey, pinState, focusRequester),
                true));
        return K3.o_2.a;
    }
}
