/*
 * Wraps one of four composable calls as a two-argument lambda that receives a ComposerImpl and an
 * Integer. The branch chooses among TvScreensKt.EmptyStage, TvScreensKt.PreviewPanel,
 * TvScreensKt.PillButton and MediaScreens.MediaCard (the restarts EmptyStage and MediaCard create); PreviewPanel's and
 * PillButton's stand in ComposeAdapterRest.java, out of the build: no file holds their composables. The constructors store their arguments in
 * shared untyped fields whose meaning depends on branch, and invoke casts them back, so a field of
 * the wrong type for its branch fails with ClassCastException at call time. The Integer argument
 * is unboxed and ignored, and every branch derives its changed flags from the stored changedFlags
 * instead.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import recomposer.ComposeNodeHelper;

public final class ComposeAdapter implements Function2 {
    public final int branch;
    /**
     * Holds a Z.o_2 for branch 0 and a Function0 for the other branches.
     */
    public final Object callback;
    /**
     * Holds a U.o_2 for branch 0, a Channel for branch 1, the label String for branch 2, and a
     * Function0 for MediaCard.
     */
    public final Object extra;
    public final boolean flag;
    public final U.o_2 modifier;
    /**
     * Holds a Function1 for branch 0, a LivePlayer for branch 1, the icon String for branch 2, and
     * a VodItem otherwise.
     */
    public final Object payload;
    public final int changedFlags;

    /**
     * General constructor in which the caller picks the branch, and the only way to reach branch 1
     * and the default branch.
     */
    public ComposeAdapter(Object payload, boolean flag, Object extra, Function0 callback, U.o_2 modifier, int changedFlags, int branch) {
        this.branch = branch;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Always builds branch 0.
     */
    public ComposeAdapter(boolean flag, Function1 payload, U.o_2 modifier, U.o_2 extra, Z.o_2 focusModifier, int changedFlags) {
        this.branch = 0;
        this.flag = flag;
        this.payload = payload;
        this.modifier = modifier;
        this.extra = extra;
        this.callback = focusModifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                ComposerImpl c = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // The lowest bit (value 1) is forced on before updateChangedFlags, the form
                // Compose restart lambdas use when they re-invoke a composable with its saved
                // flags. Every branch does the same.
                int changed = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
                boolean focused = this.flag;
                Function1 onSelect = (Function1) this.payload;
                U.o_2 modifier = this.modifier;
                U.o_2 extraModifier = (U.o_2) this.extra;
                Z.o_2 focusRequester = (Z.o_2) this.callback;
                TvScreensKt.EmptyStage(focused, onSelect, modifier, extraModifier, focusRequester, c, changed);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl c = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
                Function0 onClick = (Function0) this.callback;
                U.o_2 modifier = this.modifier;
                // Here extra is passed as the first Function0 and callback as the second, so
                // swapping them at construction swaps the two handlers.
                MediaScreens.MediaCard((VodItem) this.payload, this.flag, (Function0) this.extra, onClick, modifier, c, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
