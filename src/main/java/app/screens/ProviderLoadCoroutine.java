/*
 * Coroutine body that resolves the channel behind a Reminder. create copies the captured reminder
 * into a fresh instance bound to the given continuation. invokeSuspend passes reminder.channelKey
 * to AppState.findChannel and returns whatever that lookup gives back.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.Reminder;

/**
 * Suspend lambda that looks up the channel of a reminder.
 */
public final class ProviderLoadCoroutine extends U3.i_2 implements b4.e {
    public final Reminder reminder;

    public ProviderLoadCoroutine(Reminder reminder, S3.d_2 continuation) {
        super(2, continuation);
        this.reminder = reminder;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new ProviderLoadCoroutine(this.reminder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke always runs invokeSuspend on a fresh copy made by create and passes N3.p_2.a as
        // the result.
        return ((ProviderLoadCoroutine) create((l4.z_2) scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        AppState appState = AppState.instance;
        return AppState.findChannel(this.reminder.channelKey);
    }
}
