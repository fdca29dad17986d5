/*
 * Immutable pair of a kbps value and the BitrateSource it came from, compared, hashed and printed
 * by both fields.
 */
package app.player;

public final class Bitrate {
    public final BitrateSource source;
    public final int kbps;

    /**
     * source must not be null: hashCode calls source.hashCode() and would throw.
     */
    public Bitrate(int kbps, BitrateSource source) {
        this.kbps = kbps;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Bitrate)) return false;
        app.player.Bitrate o = (app.player.Bitrate) other;
        if (this.kbps != o.kbps) return false;
        // Compares source by identity, which suffices because enum constants are single instances.
        return this.source == o.source;
    }

    @Override
    public int hashCode() {
        int h = Integer.hashCode(this.kbps);
        h = 31 * h + this.source.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Bitrate(kbps=" + this.kbps + ", source=" + this.source + ")";
    }
}
