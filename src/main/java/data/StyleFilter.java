/*
 * Picks the continue-watching entries a home layout shows: those watched part way, as given.
 */
package data;

import app.playlist.ResumeEntry;

import java.util.ArrayList;
import java.util.List;

public final class StyleFilter {
    private StyleFilter() {
    }

    public static List forStyle(String style, List entries) {
        ArrayList list = new ArrayList<>();
        for (Object entry : entries) {
            if (((ResumeEntry) entry).progress() < 0.95f) list.add(entry);
        }
        return list;
    }
}
