/*
 * Schedules a reminder for whatever a channel is airing now. It walks the shared channel list and
 * takes the first channel for which AppState.findMatchingPlaylists returns a non-empty result. It
 * then looks up that channel's program at the current time and adds a reminder for a copy of it.
 * invoke builds a fresh instance through create, runs the body once and returns Unit.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Program;
import app.playlist.Reminders;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StreamCacheRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public StreamCacheRefresh(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreamCacheRefresh(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamCacheRefresh refresh = (StreamCacheRefresh) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    // Takes the first channel with matching playlists and re-adds its current program starting 30 s from now
    @Override
    public final Object invokeSuspend(Object obj) {
        Object found;
        android.support.v4.media.session.b_2.h0(obj);
        // Channels are tried in list order, so the earliest qualifying channel wins. An empty
        // list, or no channel that qualifies, leaves found null and adds nothing.
        Iterator it = ((Iterable) ((o4.P_2) AppState.channels).getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            Channel candidate = (Channel) found;
            AppState appState = AppState.INSTANCE;
            if (!AppState.findMatchingPlaylists(candidate).isEmpty()) {
                break;
            }
        }
        Channel channel = (Channel) found;
        if (channel != null) {
            AppState appState2 = AppState.INSTANCE;
            // The program is taken from the k field of the lookup result. A null program means no
            // reminder is added.
            Program program = (Program) AppState.findProgramAt(channel, System.currentTimeMillis()).current;
            if (program != null) {
                o4.P_2 reminderState = Reminders.state;
                // The copy keeps the title, end time, subtitle, description and categories, but
                // its start is 30000 ms after a second clock read. For example, a clock of 1000000
                // gives a start of 1030000.
                Reminders.addReminder(channel, new Program(program.channelId, System.currentTimeMillis() + 30000, program.stop, program.title, program.desc, program.categories));
            }
        }
        return Unit.INSTANCE;
    }
}
