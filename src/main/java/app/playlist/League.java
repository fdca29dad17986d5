/*
 * Pairs a league's path with its display label, and equality covers both. CacheRefreshJob uses the
 * path as the key for SportsApi's caches, and equality decides membership in sets such as
 * motorsportLeagues.
 */
package app.playlist;

import app.screens.ComposeUtils;

public final class League {
    public final String path;
    /** path under the name the follow keys read. */
    public final String id;
    public final String label;
    /** The label under the name screens read it by. */
    public final String name;

    public League(String espnKey, String label) {
        this.path = espnKey;
        this.id = espnKey;
        this.label = label;
        this.name = label;
    }

    /** The name screens show for the league. */
    public final String getName() {
        return label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof League)) {
            return false;
        }
        League league = (League) obj;
        return c4.k_2.a(this.path, league.path) && c4.k_2.a(this.label, league.label);
    }

    @Override
    public final int hashCode() {
        // Leagues that share a path but differ in label are unequal and usually hash apart.
        return this.label.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("League(path=");
        sb.append(this.path);
        sb.append(", label=");
        return ComposeUtils.appendField(sb, this.label, ")");
    }
}
