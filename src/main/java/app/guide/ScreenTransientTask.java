/*
 * Coroutine step that sends the "transient" event on eventChannel when the current screen in
 * screenState has a non-null route, and otherwise does nothing.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

public final class ScreenTransientTask extends Q3.j_2 implements X3.e {
    public final R.e eventChannel;
    public final I.Z_2 screenState;

    public ScreenTransientTask(R.e eventChannel, I.Z_2 screenState, O3.d_2 continuation) {
        super(2, continuation);
        this.eventChannel = eventChannel;
        this.screenState = screenState;
    }

    @Override
    public final O3.d_2 create(Object object, O3.d_2 continuation) {
        I.Z_2 screenState = this.screenState;
        return new ScreenTransientTask(this.eventChannel, screenState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke always returns unit, whatever invokeSuspend produces, after building a fresh task
        // through create.
        ScreenTransientTask task = (ScreenTransientTask) this.create((h4.x_2) p1, (O3.d_2) p2);
        K3.o_2 unit = K3.o_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.e0(object);
        // The route is read at run time, so a screen change made before the coroutine starts is
        // seen here.
        if (((Screen) this.screenState.getValue()).route() != null) {
            this.eventChannel.b("transient");
        }
        return K3.o_2.a;
    }
}
