package app.screens;

import com.alsavia.tytv.ui.Screen;
import R.e;

public final class TransientScreenLogger extends U3.i_2 implements b4.e {
    public final Screen $screen;
    public final e $al;

    public TransientScreenLogger(Screen screen, e al, S3.d_2 continuation) {
        super(2, continuation);
        this.$screen = screen;
        this.$al = al;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new TransientScreenLogger(this.$screen, this.$al, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs on a fresh copy bound to the continuation, and the result is always N3.p_2.a.
        TransientScreenLogger logger = (TransientScreenLogger) create((l4.z_2) coroutineScope, (S3.d_2) continuation);
        N3.p_2 unit = N3.p_2.a;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        android.support.v4.media.session.b_2.h0($result);
        // A null route means nothing is recorded; any non-null route, whatever its value, sends
        // the same fixed string.
        if (this.$screen.toRoute() != null) {
            this.$al.a("transient");
        }
        return N3.p_2.a;
    }
}
