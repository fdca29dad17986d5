/*
 * Restart lambda that re-invokes HomeScreenKt.SportsRailItem with its saved modifier, action and
 * compact flag. It ignores the Integer it receives and uses the stored changedFlags with the
 * lowest bit forced on.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recomposer.ComposeNodeHelper;

public final class HomeScreenContent implements Function2 {
    public final boolean compact;
    public final U.o_2 modifier;
    public final Function0 onAction;
    public final int changedFlags;

    public HomeScreenContent(int changedFlags, U.o_2 modifier, Function0 onAction, boolean compact) {
        this.compact = compact;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl c = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
        boolean z = this.compact;
        // The callee takes its arguments in a different order from the constructor: flags first,
        // then modifier, composer and action, with compact last.
        HomeScreenKt.SportsRailItem(changed, this.modifier, c, this.onAction, z);
        return Unit.INSTANCE;
    }
}
