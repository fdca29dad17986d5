/*
 * Keeps the reminder list in a shared static state holder, which loadOnce fills lazily from the
 * current profile's preferences. addReminder toggles a reminder by key, removeReminder drops one,
 * and getDueReminders prunes old entries and picks those near the given time. Each change is
 * written back through AppState's store as newline-joined text, and parseReminders and formatList
 * convert between that text and Reminder objects.
 */
package app.playlist;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Persists programme reminders: loads, toggles, prunes and returns the due ones. */
public final class Reminders {
    public static final o4.P_2 state = o4.F_2.b(O3.w_2.j);
    public static final o4.A_2 remindersStore = new o4.A_2(state);
    /**
     * Set before storage is read, so loading runs once per process even when the read throws.
     */
    public static boolean loaded;

    /**
     * Drops every entry whose key matches r's key, then saves the whole list.
     */
    public static void removeReminder(Reminder r) {
        Iterable current = (Iterable) state.getValue();
        ArrayList newList = new ArrayList<>();
        for (Object element : current) {
            if (!c4.k_2.a(((Reminder) element).getKey(), r.getKey())) {
                newList.add(element);
            }
        }
        state.k(null, newList);
        AppState.getStore().saveReminders(formatList((List) state.getValue()));
    }
    public static void loadOnce() {
        if (loaded) return;
        loaded = true;
        Object result;
        try {
            AppPrefs store = AppState.getStore();
            // The preference key is scoped to the current profile.
            String key = store.currentProfileKey("reminders");
            String raw = ((SharedPreferences) store.prefs).getString(key, "");
            result = parseReminders(raw != null ? raw : "");
        } catch (Throwable e) {
            result = android.support.v4.media.session.b_2.I(e);
        }
        // A result of type N3.j_2 is stored as O3.w_2.j instead.
        Object value = result instanceof N3.j_2 ? O3.w_2.j : result;
        state.k(null, value);
    }
    /** Adds a reminder for the programme, or removes the saved one with the same key. */
    public static void addReminder(Channel channel, Program program) {
        c4.k_2.e(channel, "");
        c4.k_2.e(program, "");
        // Loads first so that the toggle checks against the saved reminders.
        loadOnce();
        final Reminder target = new Reminder(channel.getUrlKey(), program.start, k4.k_2.n1(200, program.title), k4.k_2.n1(200, channel.name));
        boolean found = false;
        for (Object element : (Iterable) state.getValue()) {
            if (c4.k_2.a(((Reminder) element).getKey(), target.getKey())) {
                found = true;
                break;
            }
        }
        List newList;
        // An existing key means this call removes the reminder instead of adding a duplicate.
        if (found) {
            newList = new ArrayList<>();
            for (Object element : (Iterable) state.getValue()) {
                if (!c4.k_2.a(((Reminder) element).getKey(), target.getKey())) {
                    newList.add(element);
                }
            }
        } else {
            // Otherwise the target is added, and the list is ordered with PlaylistComparator(5)
            // and passed to O3.o_2.D0 with 50 before it is stored.
            newList = O3.o_2.D0(50, O3.o_2.A0(O3.o_2.x0((Collection) state.getValue(), target), new PlaylistComparator(5)));
        }
        state.k(null, newList);
        AppState.getStore().saveReminders(formatList((List) state.getValue()));
    }
    /** Drops reminders older than a day, then returns those starting from ten minutes ago up to a minute ahead. */
    public static ArrayList getDueReminders(long nowUtcMillis) {
        loadOnce();
        ArrayList expired = new ArrayList<>();
        for (Object element : (Iterable) state.getValue()) {
            // 86400000 ms is one day; with now at 1,000,000,000, any reminder starting before
            // 913,600,000 expires.
            if (((Reminder) element).start < nowUtcMillis - 86400000L) {
                expired.add(element);
            }
        }
        // Storage is rewritten only when something expired.
        if (!expired.isEmpty()) {
            state.k(null, O3.o_2.v0((Iterable) state.getValue(), (Iterable) O3.o_2.K0(expired)));
            AppState.getStore().saveReminders(formatList((List) state.getValue()));
        }
        ArrayList due = new ArrayList<>();
        for (Object element : (Iterable) state.getValue()) {
            long start = ((Reminder) element).start;
            // The due window runs from ten minutes back to one minute ahead, with both ends
            // inclusive: with now at 1,000,000,000, starts from 999,400,000 to 1,000,060,000
            // qualify.
            if (start <= 60000L + nowUtcMillis && start >= nowUtcMillis - 600000L) {
                due.add(element);
            }
        }
        return due;
    }
    public static String formatList(List reminders) {
        c4.k_2.e(reminders, "");
        // Each reminder becomes one line through PlaylistLambda(7), and the lines are joined by
        // newlines.
        return O3.o_2.s0(reminders, "\n", null, null, new PlaylistLambda(7), 30);
    }
    public static ArrayList parseReminders(String raw) {
        Iterable lines = k4.k_2.d1(raw, new char[]{'\n'});
        ArrayList destination = new ArrayList<>();
        for (String line : (Iterable<String>) lines) {
            List parts = k4.k_2.d1(line, new char[]{'\t'});
            // fields: channel key, start, title, channel name
            Reminder reminder = null;
            // Lines with fewer than four tab-separated fields are skipped, and fields past the
            // fourth are ignored.
            if (parts.size() >= 4) {
                Number start = k4.r_2.A0((String) parts.get(1));
                // A start field for which k4.r_2.A0 gives null skips only that line, not the whole
                // parse.
                if (start != null) {
                    reminder = new Reminder((String) parts.get(0), start.longValue(), (String) parts.get(2), (String) parts.get(3));
                }
            }
            if (reminder != null) destination.add(reminder);
        }
        return destination;
    }
}
