/*
 * Immutable record of one resume point. Every reference field is checked non-null in the
 * constructor, which lets equals and hashCode use the fields directly. copy makes a new entry with
 * a new position while keeping the item's identity and display fields. progress turns position and
 * duration into a fraction of the item played.
 */
package app.playlist;

import app.screens.ComposeUtils;
import app.util.PrefsWriter;
import kotlin.jvm.internal.Intrinsics;

/** One saved resume point: where playback stopped, when, and what is needed to show and start the item again. */
public final class ResumeEntry {
    public final String key;
    /** The key under the name list keys and the remove action read. */
    public final String id;
    /** The key under the name the VOD player's record keys read ("dvr:" and a recording's id). */
    public final String entryId;
    public final ItemKind kind;
    public final String title;
    public final String subtitle;
    public final String poster;
    /** poster under the name the resume card reads. */
    public final String imageUrl;
    public final String url;
    /**
     * progress divides positionMs by durationMs, so both must be in the same unit.
     */
    public final long positionMs;
    /** positionMs under the name the resume card reads. */
    public final long position;
    public final long durationMs;
    public final long updated;
    public final String itemKey;

    public ResumeEntry(String key, ItemKind kind, String title, String subtitle, String poster,
                       String url, long positionMs, long durationMs, long updated, String itemKey){
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(itemKey, "itemKey");
        this.key = key;
        this.id = key;
        this.entryId = key;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.imageUrl = poster;
        this.url = url;
        this.positionMs = positionMs;
        this.position = positionMs;
        this.durationMs = durationMs;
        this.updated = updated;
        this.itemKey = itemKey;
    }

    /** Copy with a new position; the entry's own durationMs and updated are kept when bit 0x80 and 0x100 of mask are set. */
    public static ResumeEntry copy(ResumeEntry entry, long positionMs, long durationMs, long updated, int mask){
        // Example: mask 0x80 keeps the entry's duration but takes updated from the argument; mask
        // 0x180 keeps both; mask 0 takes both from the arguments. key, kind, the texts, url and
        // itemKey always come from entry.
        long duration = (mask & 0x80) != 0 ? entry.durationMs : durationMs;
        long when = (mask & 0x100) != 0 ? entry.updated : updated;
        return new ResumeEntry(entry.key, entry.kind, entry.title, entry.subtitle, entry.poster, entry.url,
            positionMs, duration, when, entry.itemKey);
    }

    /** 0..1 of the title already played, 0 when the duration is unknown. */
    public final float progress(){
        // Example: 30,000 of 120,000 ms gives 30000 / 120000 = 0.25, which is passed to B along
        // with 0 and 1. A duration of 0 returns 0 instead of dividing, since the float division
        // would give infinity, or NaN when the position is also 0.
        return durationMs > 0 ? android.support.v4.media.session.b_2.B((float)positionMs / (float)durationMs, 0f, 1f) : 0f;
    }

    @Override
    public final boolean equals(Object o){
        if(this == o) return true;
        if(!(o instanceof ResumeEntry)) return false;
        ResumeEntry other = (ResumeEntry)o;
        if(!Intrinsics.areEqual(key, other.key)) return false;
        // kind is compared by reference.
        if(kind != other.kind) return false;
        if(!Intrinsics.areEqual(title, other.title)) return false;
        if(!Intrinsics.areEqual(subtitle, other.subtitle)) return false;
        if(!Intrinsics.areEqual(poster, other.poster)) return false;
        if(!Intrinsics.areEqual(url, other.url)) return false;
        if(positionMs != other.positionMs) return false;
        if(durationMs != other.durationMs) return false;
        if(updated != other.updated) return false;
        if(!Intrinsics.areEqual(itemKey, other.itemKey)) return false;
        return true;
    }

    @Override
    public final int hashCode(){
        // Combines all ten fields in declaration order, passing 31 at each step. These are the
        // same fields equals compares, so equal entries hash alike.
        int result = key.hashCode() * 31;
        result = ComposeUtils.hashWithLong(ComposeUtils.hashWithLong(ComposeUtils.hashWithLong(
            PrefsWriter.hashWithString(PrefsWriter.hashWithString(PrefsWriter.hashWithString(PrefsWriter.hashWithString(
                (kind.hashCode() + result) * 31, 31, title), 31, subtitle), 31, poster), 31, url),
            31, positionMs), 31, durationMs), 31, updated);
        return itemKey.hashCode() + result;
    }

    @Override
    public final String toString(){
        return ComposeUtils.appendAndBuild(new StringBuilder("ResumeEntry(key=").append(key).append(", kind=").append(kind)
            .append(", title=").append(title).append(", subtitle=").append(subtitle).append(", poster=").append(poster)
            .append(", url=").append(url).append(", positionMs=").append(positionMs).append(", durationMs=")
            .append(durationMs).append(", updated=").append(updated).append(", itemKey="), itemKey, ")");
    }
}
