/*
 * Keeps the reminder list in a shared state flow and mirrors every change to preferences through
 * ChannelRepository's store. load reads the saved text only once and has to run before the list is
 * read or changed; pruneExpired and addReminder call it themselves. Each change builds a new list,
 * sets it on remindersState and saves joinReminders of the result, and saved text holds one
 * reminder per line with tab-separated fields.
 */
package app.epg;

import android.content.SharedPreferences;

import app.crash.ValueTransform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReminderStore {
    /**
     * Built over the same state object as remindersState, so both see the same list.
     */
    public static final k4.A_2 remindersHolder;
    public static final k4.P_2 remindersState;
    /**
     * Set before the read is attempted, so a failed read is not retried and the fallback value
     * stays.
     */
    public static boolean loaded;

    static {
        k4.P_2 state = k4.F_2.b(L3.w_2.j);
        remindersState = state;
        remindersHolder = new k4.A_2(state);
    }

    public static ArrayList parseReminders(String str) {
        // Input is divided with g4.l_2.G0 by newline, and each line again by tab; a line needs at
        // least four fields and a parsable second field, otherwise it is skipped. For example
        // fields k, 5000, News, One give PlaybackEvent("k", 5000, "News", "One"), and extra fields
        // are ignored.
        Iterable<String> lines = g4.l_2.G0(str, new char[]{'\n'});
        ArrayList arrayList = new ArrayList();
        for (String line : lines) {
            List parts = g4.l_2.G0(line, new char[]{'\t'});
            PlaybackEvent playbackEvent = null;
            if (parts.size() >= 4) {
                Number startTime = g4.s.g0((String) parts.get(1));
                if (startTime != null) {
                    playbackEvent = new PlaybackEvent((String) parts.get(0), startTime.longValue(), (String) parts.get(2), (String) parts.get(3));
                }
            }
            if (playbackEvent != null) {
                arrayList.add(playbackEvent);
            }
        }
        return arrayList;
    }

    // Drops reminders older than ten minutes and returns those due within the next minute.
    public static ArrayList pruneExpired(long nowMillis) {
        load();
        k4.P_2 stateFlow = remindersState;
        ArrayList expired = new ArrayList();
        for (Object next : (Iterable) stateFlow.getValue()) {
            // 600000 ms is ten minutes: with now at 1,000,000 an event at 399,999 is removed and
            // one at 400,000 is kept.
            if (((PlaybackEvent) next).b < nowMillis - 600000L) {
                expired.add(next);
            }
        }
        // The list is rewritten and saved only when something expired, so a check that finds
        // nothing does no preferences write.
        if (!expired.isEmpty()) {
            Iterable current = (Iterable) stateFlow.getValue();
            Iterable toRemove = (Iterable) L3.n_2.j1(expired);
            Y3.l_2.e(current, "<this>");
            Collection removeSet;
            if (toRemove instanceof Collection) {
                removeSet = (Collection) toRemove;
            } else {
                removeSet = L3.n_2.g1(toRemove);
            }
            List remaining;
            // Removal relies on PlaybackEvent equality through contains, unlike removeReminder,
            // which matches on a().
            if (removeSet.isEmpty()) {
                remaining = L3.n_2.g1(current);
            } else {
                ArrayList kept = new ArrayList();
                for (Object next : current) {
                    if (!removeSet.contains(next)) {
                        kept.add(next);
                    }
                }
                remaining = kept;
            }
            stateFlow.k(null, remaining);
            ChannelRepository repository = ChannelRepository.instance;
            ChannelRepository.requireStore().saveReminders(joinReminders((List) stateFlow.getValue()));
        }
        Iterable iterable = (Iterable) stateFlow.getValue();
        ArrayList upcoming = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                return upcoming;
            }
            Object next = it.next();
            PlaybackEvent playbackEvent = (PlaybackEvent) next;
            // Anything starting at or before now plus one minute is returned, including events
            // already under way that survived the ten-minute prune. Example: now 1,000,000 returns
            // an event at 1,060,000 but not one at 1,060,001.
            if (playbackEvent.b <= nowMillis + 60000L) {
                upcoming.add(next);
            }
        }
    }

    public static String joinReminders(List list) {
        Y3.l_2.e(list, "");
        // Produces the saved text from L3.n_2.V0 with "\n" and ValueTransform(10); load hands that
        // text back to parseReminders, so the two formats must match.
        return L3.n_2.V0(list, "\n", null, null, new ValueTransform(10), 30);
    }

    public static void load() {
        Object value;
        Object result;
        if (!loaded) {
            loaded = true;
            try {
                ChannelRepository repository = ChannelRepository.instance;
                PrefsStore store = ChannelRepository.requireStore();
                // The key comes from the store's profileKey; a missing or null value is read as an
                // empty string.
                String profileKey = store.profileKey("reminders");
                String string = ((SharedPreferences) store.prefs).getString(profileKey, "");
                if (string == null) {
                    string = "";
                }
                result = parseReminders(string);
            } catch (Throwable th) {
                // Any failure while reading or parsing is caught; a result of type K3.j_2 is
                // replaced by L3.w_2.j, the same value the state starts with.
                result = android.support.v4.media.session.b_2.w(th);
            }
            if (result instanceof K3.j_2) {
                value = L3.w_2.j;
            } else {
                value = result;
            }
            k4.P_2 stateFlow = remindersState;
            stateFlow.getClass();
            stateFlow.k(null, value);
        }
    }

    public static void removeReminder(PlaybackEvent playbackEvent) {
        k4.P_2 stateFlow = remindersState;
        stateFlow.getClass();
        Iterable iterable = (Iterable) stateFlow.getValue();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // Matches on a() rather than full equality, so every reminder sharing that value is
            // dropped in one call.
            if (!Y3.l_2.a(((PlaybackEvent) next).a(), playbackEvent.a())) {
                arrayList.add(next);
            }
        }
        stateFlow.k(null, arrayList);
        ChannelRepository repository = ChannelRepository.instance;
        ChannelRepository.requireStore().saveReminders(joinReminders((List) stateFlow.getValue()));
    }

    // Toggles the reminder: an existing one for the same key is removed, otherwise it is added.
    public static void addReminder(Channel channel, PlaylistEntry playlistEntry) {
        Iterable iterable;
        Y3.l_2.e(channel, "");
        Y3.l_2.e(playlistEntry, "");
        load();
        // The event carries the channel's streamKey, the programme's b field and the two names run
        // through g4.l_2.O0 with 200; reminders are matched by a(), not by equals.
        PlaybackEvent playbackEvent = new PlaybackEvent(channel.streamKey(), playlistEntry.b, g4.l_2.O0(playlistEntry.d, 200), g4.l_2.O0(channel.name, 200));
        k4.P_2 stateFlow = remindersState;
        Iterable current = (Iterable) stateFlow.getValue();
        boolean exists = false;
        // Skips the scan for an empty collection; otherwise it stops at the first reminder whose
        // a() matches.
        if (!(current instanceof Collection) || !((Collection) current).isEmpty()) {
            Iterator it = current.iterator();
            while (it.hasNext()) {
                if (Y3.l_2.a(((PlaybackEvent) it.next()).a(), playbackEvent.a())) {
                    exists = true;
                    break;
                }
            }
        }
        if (exists) {
            Iterable existing = (Iterable) stateFlow.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object next : existing) {
                if (!Y3.l_2.a(((PlaybackEvent) next).a(), playbackEvent.a())) {
                    arrayList.add(next);
                }
            }
            iterable = arrayList;
        } else {
            // Adding: the event is combined with the current list, ordered with SortComparator(1)
            // and passed through L3.n_2.d1 with 50 before it is stored.
            iterable = L3.n_2.d1(50, L3.n_2.b1(L3.n_2.Y0((Collection) stateFlow.getValue(), playbackEvent), new SortComparator(1)));
        }
        stateFlow.getClass();
        // Whichever branch ran, the new list replaces the state and is saved straight away.
        stateFlow.k(null, iterable);
        ChannelRepository repository = ChannelRepository.instance;
        ChannelRepository.requireStore().saveReminders(joinReminders((List) stateFlow.getValue()));
    }
}
