/*
 * Key callback for one guide row. It computes two edge flags and a time flag from values captured
 * at construction. It then passes them, with the raw KeyEvent and onSelect, to
 * GuideScreenKt.onGuideKey, whose return value becomes this handler's result.
 */
package app.guide;

import android.view.KeyEvent;

import app.epg.PlaylistEntry;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.ArrayList;

/** Guide row key handler: flags the first row, the last row once the entry reaches minPosition, and elapsed past threshold. */
public final class GuideKeyFilter implements X3.c_2 {
    public final int selectedIndex;
    public final ArrayList items;
    public final PlaylistEntry playback;
    public final long minPosition;
    public final long elapsed;
    public final long threshold;
    public final X3.c_2 onSelect;

    public GuideKeyFilter(int selectedIndex, ArrayList items, PlaylistEntry playback, long minPosition, long elapsed, long threshold, X3.c_2 onSelect) {
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.playback = playback;
        this.minPosition = minPosition;
        this.elapsed = elapsed;
        this.threshold = threshold;
        this.onSelect = onSelect;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent ke = ((l0.b_2) obj).a;
        Y3.l_2.e(ke, "ev");
        int selectedIndex = this.selectedIndex;
        boolean isFirstRow = selectedIndex == 0;
        // Both parts are required: an index equal to L3.o_2.u0(items) still leaves the flag false
        // while playback.position is below minPosition.
        boolean atLastRow = selectedIndex == L3.o_2.u0(items) && playback.position >= minPosition;
        // The comparison is strict: elapsed 5000 against threshold 3000 gives true, but equal
        // values give false.
        return GuideScreenKt.onGuideKey(ke, isFirstRow, atLastRow, elapsed > threshold, onSelect);
    }
}
