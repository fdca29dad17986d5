/*
 * Click handler that clears a selection, sets the view mode to a fixed value and then passes the
 * navigator and counters to a helper. execute runs these three steps in that fixed order and
 * returns Unit.
 */
package app.guide;

import android.support.v4.media.session.b_2;

import core.Unit;
import functions.Action0;
import nav.Navigator;
import runtime.FormatCounter;

public final class ResetAndOpenAction implements Action0 {
    public final FormatCounter $selectedIndex;
    public final Navigator $navigator;
    /**
     * This is the mode number written into viewMode on every click.
     */
    public final int $value;
    public final FormatCounter $viewMode;
    public final FormatCounter $visibleCount;

    public ResetAndOpenAction(int i, FormatCounter formatCounter, FormatCounter formatCounter2, Navigator navigator, FormatCounter formatCounter3) {
        this.$value = i;
        this.$selectedIndex = formatCounter;
        this.$viewMode = formatCounter2;
        this.$navigator = navigator;
        this.$visibleCount = formatCounter3;
    }

    @Override
    public final Object execute() {
        // The selected-index counter is passed to the helper together with -1.
        b_2.h(-1, this.$selectedIndex);
        // viewMode is written before the final helper call, so that call receives the counter
        // already holding the new value.
        this.$viewMode.setIntValue(this.$value);
        b_2.e(this.$navigator, this.$visibleCount, this.$viewMode);
        return Unit.INSTANCE;
    }
}
