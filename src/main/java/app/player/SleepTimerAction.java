/*
 * Two actions sharing an int state and a long state. Mode 0 steps a sleep timer through fixed
 * minute values and stores the matching wall-clock deadline, or 0 when the timer is off. Mode 1
 * sets the guide scroll time to tomorrow at 20:00 and increments the int state.
 */
package app.player;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.Calendar;

public final class SleepTimerAction implements b4.a_2 {
    public final int mode;
    public final I.e0_2 timerState;
    public final I.d0_2 minutesState;

    /**
     * The two constructors differ only in parameter order, and that order alone selects mode 0 or
     * mode 1.
     */
    public SleepTimerAction(I.d0_2 intState, I.e0_2 longState) {
        this.mode = 0;
        this.minutesState = intState;
        this.timerState = longState;
    }

    public SleepTimerAction(I.e0_2 longState, I.d0_2 intState) {
        this.mode = 1;
        this.timerState = longState;
        this.minutesState = intState;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        I.d0_2 minutesState = this.minutesState;
        I.e0_2 timerState = this.timerState;
        switch (this.mode) {
            case 0:
                int minutes = minutesState.j();

                // Cycles 0 -> 30 -> 60 -> 90 -> 120 -> off.
                if (minutes == 0) {
                    minutes = 30;
                } else if (minutes == 30) {
                    minutes = 60;
                } else if (minutes == 60) {
                    minutes = 90;
                } else if (minutes == 90) {
                    minutes = 120;
                } else {
                    // Any value outside 0, 30, 60 and 90, such as 120 or an unexpected 45, resets
                    // to 0.
                    minutes = 0;
                }

                minutesState.k(minutes);
                long deadline = 0L;
                if (minutesState.j() != 0) {
                    // 60000L keeps the product a long; 90 minutes gives now plus 5400000 ms. The
                    // state is read back after k, so the deadline follows whatever value it now
                    // holds.
                    deadline = System.currentTimeMillis() + minutesState.j() * 60000L;
                }

                timerState.k(deadline);
                return unit;

            default:
                // Tomorrow at 20:00, rounded down to the half hour.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 20);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                GuideScreenKt.setScrollTime(calendar.getTimeInMillis() / 1800000L * 1800000L, timerState);

                // The int state is bumped by one rather than set, so each call changes it even
                // when the computed time is the same.
                minutesState.k(minutesState.j() + 1);
                return unit;
        }
    }
}
