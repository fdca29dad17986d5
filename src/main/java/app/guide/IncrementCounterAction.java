package app.guide;

import base.UnitValue;

import com.alsavia.tytv.ui.GuideScreenKt;

import functions.Action0;

import state.FormatCounter;
import state.LongHolder;

/** Writes {@link #time} into {@link #cache} and increments {@link #counter}. */
public final class IncrementCounterAction implements Action0 {

    /** The value written to {@link #cache}. */
    public final long time;

    /** The holder that receives {@link #time}. */
    public final LongHolder cache;

    /** The counter this action increments. */
    public final FormatCounter counter;

    public IncrementCounterAction(long time, LongHolder cache, FormatCounter counter) {
        this.time = time;
        this.cache = cache;
        this.counter = counter;
    }

    /**
     * Every call writes the same captured time, so repeated invocations leave the cache value
     * unchanged while the counter rises by one each time, for example from 4 to 5.
     */
    @Override
    public Object invoke() {
        float scale = GuideScreenKt.scale;
        // The cache is written before the counter changes.
        cache.set(time);
        FormatCounter counter = this.counter;
        counter.set(counter.get() + 1);
        return UnitValue.INSTANCE;
    }
}
