/*
 * Coroutine body that picks one reminder from those due at the current time. It gives null instead
 * of failing.
 */
package app.screens;

import app.playlist.Reminder;
import app.playlist.Reminders;

public final class ProgramFetcher extends U3.i_2 implements b4.e {
    public Object scope;

    public ProgramFetcher(int i, S3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // Each run gets a new instance with arity 2 that holds the scope it was started with.
        ProgramFetcher programFetcher = new ProgramFetcher(2, continuation);
        programFetcher.scope = obj;
        return programFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgramFetcher) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        android.support.v4.media.session.b_2.h0(obj);
        l4.z_2 coroutineScope = (l4.z_2) this.scope;
        try {
            // The current time is read when the body runs, and reminders are judged against that
            // moment. O3.o_2.o0 picks one from the returned list.
            obj2 = (Reminder) O3.o_2.o0(Reminders.getDueReminders(System.currentTimeMillis()));
        } catch (Throwable th) {
            obj2 = android.support.v4.media.session.b_2.I(th);
        }
        // A caught Throwable becomes the value built by b_2.I. Any N3.j_2 result is replaced with
        // null, so the caller gets null instead of an exception.
        if (obj2 instanceof N3.j_2) {
            obj2 = null;
        }
        return obj2;
    }
}
