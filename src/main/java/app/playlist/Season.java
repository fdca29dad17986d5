/*
 * One season of a series: its number and its episodes, in episode order.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class Season {
    public final int number;
    public final List episodes;

    public Season(int number, List episodes) {
        this.number = number;
        this.episodes = episodes;
    }

    /** The seasons of a series' episodes (VodDetails.seasons), by season number. */
    public static List of(List episodes) {
        TreeMap<Integer, List<Episode>> bySeason = new TreeMap<>();
        for (Object o : episodes) {
            Episode episode = (Episode) o;
            bySeason.computeIfAbsent(episode.season, n -> new ArrayList<>()).add(episode);
        }
        ArrayList<Season> seasons = new ArrayList<>();
        for (java.util.Map.Entry<Integer, List<Episode>> e : bySeason.entrySet()) {
            seasons.add(new Season(e.getKey(), e.getValue()));
        }
        return seasons;
    }
}
