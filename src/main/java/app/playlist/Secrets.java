/*
 * Holds a list of values and a map of playlist names, compared and hashed on both.
 */
package app.playlist;

import java.util.LinkedHashMap;
import java.util.List;

public final class Secrets {
    public final List values;
    /**
     * Insertion-ordered map, so iteration follows the order in which entries were put.
     */
    public final LinkedHashMap playlistNames;
    public Secrets(List values, LinkedHashMap playlistNames) {
        this.values = values;
        this.playlistNames = playlistNames;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Secrets)) return false;
        Secrets that = (Secrets) other;
        // Map equality ignores insertion order, so maps with equal entries in different orders
        // still match.
        if (!values.equals(that.values)) return false;
        if (!playlistNames.equals(that.playlistNames)) return false;
        return true;
    }
    @Override public int hashCode() {
        int result = values.hashCode();
        result = 31 * result + playlistNames.hashCode();
        return result;
    }
    @Override public String toString() {
        return "Secrets(values=" + values + ", playlistNames=" + playlistNames + ")";
    }
}
