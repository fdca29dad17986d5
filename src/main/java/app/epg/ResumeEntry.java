/*
 * Immutable record of playback progress for one VOD item: identifying text, the stream url,
 * position and duration in milliseconds, and an update time. copy derives a record with a new
 * position and can keep the old duration and update time. progress turns position into a fraction,
 * and equals and hashCode cover all ten fields.
 */
package app.epg;

public final class ResumeEntry {
    public final String key;
    public final VodKind kind;
    public final String title;
    public final String subtitle;
    public final String poster;
    public final String url;
    public final long positionMs;
    public final long durationMs;
    public final long updated;
    public final String itemKey;

    /**
     * Each of the seven reference arguments goes through Y3.l_2.e with its own name before any
     * field is set. The three long values are stored unchecked.
     */
    public ResumeEntry(String key, VodKind kind, String title, String subtitle, String poster, String url, long positionMs, long durationMs, long updated, String itemKey) {
        Y3.l_2.e(key, "key");
        Y3.l_2.e(kind, "kind");
        Y3.l_2.e(title, "title");
        Y3.l_2.e(subtitle, "subtitle");
        Y3.l_2.e(poster, "poster");
        Y3.l_2.e(url, "url");
        Y3.l_2.e(itemKey, "itemKey");
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.url = url;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updated = updated;
        this.itemKey = itemKey;
    }

    // Bits 0x80 and 0x100 of mask keep the entry's own duration and update time.
    public static ResumeEntry copy(ResumeEntry entry, long positionMs, long durationMs, long updated, int mask) {
        // Only position, duration and update time can change, and the other seven fields come from
        // entry. For example, mask 0x80 keeps entry.durationMs but takes the given updated, while
        // mask 0 takes all three arguments.
        String key = entry.key;
        VodKind kind = entry.kind;
        String title = entry.title;
        String subtitle = entry.subtitle;
        String poster = entry.poster;
        String url = entry.url;
        long newDurationMs = (mask & 0x80) != 0 ? entry.durationMs : durationMs;
        long newUpdated = (mask & 0x100) != 0 ? entry.updated : updated;
        String itemKey = entry.itemKey;
        return new ResumeEntry(key, kind, title, subtitle, poster, url, positionMs, newDurationMs, newUpdated, itemKey);
    }

    public final float progress() {
        long dur = this.durationMs;
        // A zero or negative duration yields 0 instead of dividing. Otherwise position/duration,
        // for example 30000 of 120000 ms giving 0.25, is passed to R2.D_2.t together with the
        // bounds 0 and 1.
        if (dur <= 0) {
            return 0.0f;
        }
        return R2.D_2.t(((float) this.positionMs) / ((float) dur), 0.0f, 1.0f);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResumeEntry)) {
            return false;
        }
        ResumeEntry other = (ResumeEntry) o;
        // Fields are compared in declaration order, with kind compared by identity and the longs
        // by value. The first difference returns false.
        if (!Y3.l_2.a(this.key, other.key)) {
            return false;
        }
        if (kind != other.kind) {
            return false;
        }
        if (!Y3.l_2.a(title, other.title)) {
            return false;
        }
        if (!Y3.l_2.a(subtitle, other.subtitle)) {
            return false;
        }
        if (!Y3.l_2.a(poster, other.poster)) {
            return false;
        }
        if (!Y3.l_2.a(url, other.url)) {
            return false;
        }
        if (positionMs != other.positionMs) {
            return false;
        }
        if (durationMs != other.durationMs) {
            return false;
        }
        if (updated != other.updated) {
            return false;
        }
        if (!Y3.l_2.a(itemKey, other.itemKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 × key hash and folds in kind, the four strings, the three longs and
        // finally itemKey with factor 31. This follows the same field order that equals checks.
        int result = key.hashCode() * 31;
        int hash = Y3.j_2.b(Y3.j_2.b(Y3.j_2.b(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c((this.kind.hashCode() + result) * 31, 31, title), 31, subtitle),
                31, poster), 31, url), 31, positionMs), 31, durationMs), 31, this.updated);
        return itemKey.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return Y3.j_2.i(new StringBuilder("ResumeEntry(key=").append(key).append(", kind=").append(kind).append(", title=")
                .append(title).append(", subtitle=").append(subtitle).append(", poster=").append(poster).append(", url=").append(url)
                .append(", positionMs=").append(positionMs).append(", durationMs=").append(durationMs).append(", updated=").append(updated)
                .append(", itemKey="), itemKey, ")");
    }
}
