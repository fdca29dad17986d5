/*
 * Static checks that mark names as off-air and pick a channel index that skips such entries.
 * isOffAirName tests fixed phrases and boxed titles; nextAvailableIndex walks a wrapped list and
 * asks a caller predicate about each index.
 */
package app.player;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Simple label-based off-air detection for programs and channels. */
public abstract class OffAirDetector {

    public static final List OFF_AIR_PHRASES = O3.p_2.Q(new String[]{"NO EVENT", "OFF AIR", "OFFAIR", "NO STREAM", "NOT STREAMING", "EVENT NOT STARTED", "NO SIGNAL"});

    /** Whether a program or channel name carries an off-air marker (phrase or boxed label). */
    public static boolean isOffAirName(String name) {
        c4.k_2.e(name, "name");
        // Locale.ROOT keeps upper-casing independent of the device language, so the phrases match
        // the same way everywhere.
        String upperCase = name.toUpperCase(Locale.ROOT);
        c4.k_2.d(upperCase, "toUpperCase(...)");
        Iterator iterator = OffAirDetector.OFF_AIR_PHRASES.iterator();
        while (iterator.hasNext()) {
            if (k4.k_2.B0(upperCase, (String) iterator.next(), false)) {
                return true;
            }
        }
        // A title boxed in ###, === or *** at both ends counts as a placeholder.
        String trimmed = k4.k_2.o1(upperCase).toString();
        // The start and end groups are checked separately, so different markers may box the two
        // ends; a name shorter than 6 characters, such as ###, never counts as boxed.
        return trimmed.length() >= 6 && (k4.r_2.x0(trimmed, "###", false) || k4.r_2.x0(trimmed, "===", false) || k4.r_2.x0(trimmed, "***", false)) && (k4.r_2.q0(trimmed, "###", false) || k4.r_2.q0(trimmed, "===", false) || k4.r_2.q0(trimmed, "***", false));
    }

    /** Next usable channel index stepping in the direction of [step], skipping off-air entries;
     * falls back to the plain wrapped step when every option is off-air. */
    public static int nextAvailableIndex(int size, int start, int step, b4.c_2 isOffAir) {
        // An empty or negative size returns start unchanged without calling the predicate.
        if (size <= 0) return start;
        // Only the sign of step counts: step -3 moves one index back per try, just like -1.
        int direction = step >= 0 ? 1 : -1;
        // The loop visits each index except start once. With size 5, start 0 and direction -1 it
        // checks 4, 3, 2 and 1, and if all of them are off-air it returns 4.
        int index = start;
        // Adding size before the second modulo keeps the index non-negative when stepping back.
        for (int i = 0; i < size - 1; i++) {
            index = ((index + direction) % size + size) % size;
            if (!((Boolean) isOffAir.b(Integer.valueOf(index))).booleanValue()) {
                return index;
            }
        }
        return ((start + direction) % size + size) % size;
    }
}
