/*
 * Key handler of one programme card: Left on the row's first card and Right on its last card hand
 * -1 or +1 to onMoveRow (through GuideScreenKt.handleKeyEvent), so the guide moves its window;
 * going back stops at earliestStart. Other keys, and Left/Right between cards, pass on to focus.
 */
package screens;

import android.view.KeyEvent;
import app.playlist.Program;
import com.alsavia.tytv.ui.GuideScreenKt;
import java.util.List;

public final class GuideKeyHandler implements b4.c_2 {
    public final int index;
    public final List visible;
    public final Program entry;
    public final long windowEnd;
    public final long windowStart;
    public final long earliestStart;
    public final b4.c_2 onMoveRow;

    public GuideKeyHandler(int index, List visible, Program entry, long windowEnd, long windowStart, long earliestStart,
            b4.c_2 onMoveRow) {
        this.index = index;
        this.visible = visible;
        this.entry = entry;
        this.windowEnd = windowEnd;
        this.windowStart = windowStart;
        this.earliestStart = earliestStart;
        this.onMoveRow = onMoveRow;
    }

    @Override
    public Object b(Object key) {
        KeyEvent event = ((l0.b_2) key).a;
        return GuideScreenKt.handleKeyEvent(event, index == 0, index == visible.size() - 1, windowStart > earliestStart,
                onMoveRow);
    }
}
