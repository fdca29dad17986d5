/*
 * A coroutine block that fetches a list from $sync, measures the milliseconds since $startMs with
 * the $now clock, and hands both to $onLoaded. create copies the captured fields onto a new
 * instance bound to the given continuation, and invoke runs that fresh copy, so no instance is
 * reused across runs.
 */
package app.playlist;

import app.screens.LoadResultHandler;
import app.screens.SettingsPinAction;

import java.util.List;

public final class ElapsedReporter extends U3.i_2 implements b4.e {
    public final long $startMs;
    public final b4.a_2 $now;
    public final SettingsPinAction $sync;
    public final LoadResultHandler $onLoaded;

    public ElapsedReporter(SettingsPinAction listSource, LoadResultHandler listConsumer, b4.a_2 clock, long startMs, S3.d_2 continuation) {
        super(2, continuation);
        this.$sync = listSource;
        this.$onLoaded = listConsumer;
        this.$now = clock;
        this.$startMs = startMs;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        b4.a_2 function0 = this.$now;
        return new ElapsedReporter(this.$sync, this.$onLoaded, function0, this.$startMs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ElapsedReporter) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        Object run = this.$sync.a();
        // The clock is read after the list call, so the elapsed value includes that call's time;
        // e.g. a start of 1000 and a clock of 1350 give 350.
        long longValue = ((Number) this.$now.a()).longValue() - this.$startMs;
        Long l = new Long(longValue);
        this.$onLoaded.invoke((List) run, l);
        return N3.p_2.a;
    }
}
