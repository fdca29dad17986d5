/*
 * Import result for one source: a channel count, a used count and a status string, with equality
 * and hash over all three.
 */
package app.epg;

/** Per-source import outcome: channel count, used count and a status line. */
public final class SourceResult {
    public final int channels, used;
    public final String error;
    public SourceResult(int channels, int used, String error) {
        this.channels = channels; this.used = used; this.error = error;
    }
    public int getChannels() { return channels; }
    public int getUsed() { return used; }
    public String getError() { return error; }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceResult)) return false;
        SourceResult other = (SourceResult) o;
        if (channels != other.channels) return false;
        if (used != other.used) return false;
        return Y3.l_2.a(error, other.error);
    }
    @Override public int hashCode() {
        int r = Integer.hashCode(channels) * 31;
        r = o.i_2.a(used, r, 31);
        // error.hashCode() is called directly, so a SourceResult with a null error throws when
        // hashed.
        return error.hashCode() + r;
    }
    @Override public String toString() {
        return Y3.j_2.i(new StringBuilder("SourceResult(channels=").append(channels).append(", used=").append(used).append(", error="), error, ")");
    }
}
