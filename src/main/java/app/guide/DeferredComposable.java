/*
 * Holds the arguments of one of three composable calls so the call can be replayed later as a
 * function of a composer and a changed value. The kind field picks the target: 0 draws a
 * DiscoverRow, 1 calls a4.a_2.g, and any other value draws a ResumeCard. The four untyped fields
 * are cast to the types the chosen target needs, so the caller must pass them in the order and
 * types that match kind, or invoke fails with a ClassCastException.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import K3.Function;
import K3.Unit;
import X3.Function0;
import X3.Function1;
import X3.Function2;
import app.epg.ResumeEntry;

public final class DeferredComposable implements Function2 {
    public final int kind;
    public final Object argList;
    public final Object argText;
    public final Function callback;
    public final Object screenMemo;
    public final int flags;

    public DeferredComposable(int flags, int kind, Function callback, Object argList, Object argText, Object screenMemo) {
        this.kind = kind;
        this.argList = argList;
        this.argText = argText;
        this.callback = callback;
        this.screenMemo = screenMemo;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).getClass();
                    // Sets the lowest bit of the stored flags and passes the result through
                    // updateChangedFlags. Every branch does the same before its call.
                    int changed = I.d_2.updateChangedFlags(this.flags | 1);
                    List list = (List) this.argList;
                    Function1 onSelect = (Function1) this.callback;
                    ScreenMemo memo = (ScreenMemo) this.screenMemo;
                    // Here argText is cast to a Function1 and callback to the selection handler,
                    // and screenMemo must be a ScreenMemo.
                    DiscoverKt.DiscoverRow(list, (Function1) this.argText, onSelect, memo, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = I.d_2.updateChangedFlags(this.flags | 1);
                    a4.a_2.g((String) this.argList, (String) this.argText, (Function0) this.callback, (U.o_2) this.screenMemo, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = I.d_2.updateChangedFlags(this.flags | 1);
                    Function0 onDismiss = (Function0) this.callback;
                    U.o_2 modifier = (U.o_2) this.screenMemo;
                    // In this branch argList must be a ResumeEntry and argText a Function0, unlike
                    // kind 1, where both hold strings.
                    BrowseScreensKt.ResumeCard((ResumeEntry) this.argList, (Function0) this.argText, onDismiss, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
