/*
 * Tells which sports a title names through a team nickname (the SportKeywords table): each
 * nickname is looked for as a whole phrase in the lowercased title, so "Lakers at Celtics" names
 * the NBA, and "Giants at Jets" both the NFL and MLB.
 */
package app.playlist;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TitleMatcher {
    public static final N3.m_2 keywords = O3.I_2.F(new SportKeywords());

    private TitleMatcher() {
    }

    /** The sports of the team nicknames in title, or null when it names none. */
    public static Set<Candidate> match(String title) {
        String padded = " " + title.toLowerCase(java.util.Locale.ROOT).replaceAll("[^\\p{L}\\p{N}\\- ]", " ").replaceAll("\\s+", " ").trim() + " ";
        LinkedHashSet<Candidate> found = new LinkedHashSet<>();
        for (Map.Entry entry : ((Map<?, ?>) keywords.getValue()).entrySet()) {
            if (padded.contains(" " + entry.getKey() + " ")) found.addAll((Set<Candidate>) entry.getValue());
        }
        return found.isEmpty() ? null : found;
    }
}
