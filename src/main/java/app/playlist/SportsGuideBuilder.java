/*
 * Builds the sports guide's lookup tables: indexSportKeywords files each comma-separated name
 * under the sport it belongs to; a name that several leagues use keeps all their sports.
 */
package app.playlist;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SportsGuideBuilder {
    private SportsGuideBuilder() {
    }

    public static void indexSportKeywords(Map keywords, Candidate sport, String names) {
        for (String raw : names.split(",")) {
            String name = raw.trim();
            if (name.isEmpty()) continue;
            Set sports = (Set) keywords.get(name);
            if (sports == null) {
                sports = new LinkedHashSet();
                keywords.put(name, sports);
            }
            sports.add(sport);
        }
    }
}
