/*
 * The guide's "Tomorrow 8 PM" button: moves the scroll time to 20:00 tomorrow in the device's time
 * zone and bumps the jump counter, so the grid moves its focus to the new window.
 */
package player;

import com.alsavia.tytv.ui.GuideScreenKt;
import java.util.Calendar;

public final class TomorrowEveningAction implements b4.a_2 {
    public final I.e0_2 scrollPosition;
    public final I.d0_2 jumpCounter;

    public TomorrowEveningAction(I.e0_2 scrollPosition, I.d0_2 jumpCounter) {
        this.scrollPosition = scrollPosition;
        this.jumpCounter = jumpCounter;
    }

    @Override
    public Object a() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        c.set(Calendar.HOUR_OF_DAY, 20);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        GuideScreenKt.setScrollTime(c.getTimeInMillis(), scrollPosition);
        jumpCounter.k(jumpCounter.j() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
