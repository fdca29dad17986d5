/*
 * Holds one recording as an immutable value: the constructor sets its twenty-three public fields
 * once, and toJson writes them out. Changes never mutate an instance; copy builds a new one from
 * an existing recording and takes a caller's value only for fields whose mask bit is clear.
 * equals, hashCode and toString all walk every field in constructor order, so two recordings that
 * differ in any single field, even watchedMs, are unequal.
 */
package app.dvr;

import app.screens.ComposeUtils;
import app.util.PrefsWriter;

import c4.k_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single DVR recording.
 *
 * The JSON written by toJson() uses the field names below
 * (id/title/desc/channelRef/playlistId/channelName/
 * catKey/catName/ progStart/progStop/padStart/padStop/state/createdAt/
 * durationMs/bytes/watchedMs/ keep/explicit/source/error/sports/volume).
 */
public final class Recording {

    public final String id;
    public final String title;
    public final String desc;
    public final String channelRef;
    public final String playlistId;
    public final String channelName;
    /** channelName under the name the delete prompt's detail line reads. */
    public final String detail;
    public final String catKey;
    public final String catName;
    public final long progStart;
    public final long progStop;
    public final long padStart;
    public final long padStop;
    public final RecordingStatus state;
    public final long createdAt;
    public final long durationMs;
    public final long bytes;
    public final long watchedMs;
    public final boolean keep;
    public final boolean explicit;
    public final String source;
    /** Error code such as E-REC-09; empty when none. */
    public final String error;
    public final boolean sports;
    public final String volume;

    /**
     * toJson, equals, hashCode and toString all follow this argument order, and copy numbers its
     * mask bits by it. Adding a field therefore means updating each of them without shifting any
     * existing bit.
     */
    public Recording(String id, String title, String desc, String channelRef, String playlistId, String channelName,
            String catKey, String catName, long progStart, long progStop, long padStart, long padStop,
            RecordingStatus state, long createdAt, long durationMs, long bytes, long watchedMs, boolean keep,
            boolean explicit, String source, String error, boolean sports, String volume) {
        // Only id, playlistId, catKey, state, source, error and volume go through k_2.e here.
        // title, desc, channelRef, channelName and catName are stored without it, although copy
        // also passes title and channelRef through k_2.e.
        k_2.e(id, "id");
        k_2.e(playlistId, "playlistId");
        k_2.e(catKey, "catKey");
        k_2.e(state, "state");
        k_2.e(source, "source");
        k_2.e(error, "error");
        k_2.e(volume, "volume");
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.channelRef = channelRef;
        this.playlistId = playlistId;
        this.channelName = channelName;
        this.detail = channelName;
        this.catKey = catKey;
        this.catName = catName;
        this.progStart = progStart;
        this.progStop = progStop;
        this.padStart = padStart;
        this.padStop = padStop;
        this.state = state;
        this.createdAt = createdAt;
        this.durationMs = durationMs;
        this.bytes = bytes;
        this.watchedMs = watchedMs;
        this.keep = keep;
        this.explicit = explicit;
        this.source = source;
        this.error = error;
        this.sports = sports;
        this.volume = volume;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    /** Serializes every field to JSON. */
    public JSONObject toJson() throws JSONException {
        // Each field goes under the key that matches its name, with longs as JSON numbers and
        // booleans as JSON booleans. With org.json, putting a null value removes the key, so a
        // null title, desc, channelRef, channelName or catName is left out of the object rather
        // than written.
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("title", title);
        o.put("desc", desc);
        o.put("channelRef", channelRef);
        o.put("playlistId", playlistId);
        o.put("channelName", channelName);
        o.put("catKey", catKey);
        o.put("catName", catName);
        o.put("progStart", progStart);
        o.put("progStop", progStop);
        o.put("padStart", padStart);
        o.put("padStop", padStop);
        // The enum is stored as its constant name, not its ordinal, so reordering RecordingStatus
        // leaves the text unchanged but renaming a constant changes it.
        o.put("state", state.name());
        o.put("createdAt", createdAt);
        o.put("durationMs", durationMs);
        o.put("bytes", bytes);
        o.put("watchedMs", watchedMs);
        o.put("keep", keep);
        o.put("explicit", explicit);
        o.put("source", source);
        o.put("error", error);
        o.put("sports", sports);
        o.put("volume", volume);
        return o;
    }

    /**
     * Copies r. For each argument whose bit is set in mask, r's own value is kept;
     * otherwise the argument replaces it. Fields without an argument are always kept.
     */
    public static Recording copy(Recording r, String id, String title, String channelRef, long progStart,
            long progStop, long padStart, long padStop, RecordingStatus state, long durationMs, long bytes,
            boolean keep, String error, int mask) {
        // Each bit matches the field's position in the constructor, counting from bit 0 for id:
        // title is 0x2, channelRef 0x8, progStart 0x100, state 0x1000, durationMs 0x4000, keep
        // 0x20000 and error 0x100000. Nothing reads the bits for fields with no argument, such as
        // 0x4 for desc. For example, mask 0x7FEFFF (8384511) sets every bit up to 22 except
        // 0x1000, so only state is taken from the arguments and the null and zero arguments are
        // ignored.
        String newId = (mask & 0x1) != 0 ? r.id : id;
        String newTitle = (mask & 0x2) != 0 ? r.title : title;
        String newDesc = r.desc;
        String newChannelRef = (mask & 0x8) != 0 ? r.channelRef : channelRef;
        String newPlaylistId = r.playlistId;
        String newChannelName = r.channelName;
        String newCatKey = r.catKey;
        String newCatName = r.catName;
        long newProgStart = (mask & 0x100) != 0 ? r.progStart : progStart;
        long newProgStop = (mask & 0x200) != 0 ? r.progStop : progStop;
        long newPadStart = (mask & 0x400) != 0 ? r.padStart : padStart;
        long newPadStop = (mask & 0x800) != 0 ? r.padStop : padStop;
        RecordingStatus newState = (mask & 0x1000) != 0 ? r.state : state;
        long newCreatedAt = r.createdAt;
        long newDurationMs = (mask & 0x4000) != 0 ? r.durationMs : durationMs;
        long newBytes = (mask & 0x8000) != 0 ? r.bytes : bytes;
        long newWatchedMs = r.watchedMs;
        boolean newKeep = (mask & 0x20000) != 0 ? r.keep : keep;
        boolean newExplicit = r.explicit;
        String newSource = r.source;
        String newError = (mask & 0x100000) != 0 ? r.error : error;
        boolean newSports = r.sports;
        String newVolume = r.volume;
        // The merged values, not the arguments, go through k_2.e, so a null argument whose mask
        // bit is set never reaches it. The constructor then runs its own k_2.e calls on the same
        // values.
        k_2.e(newId, "id");
        k_2.e(newTitle, "title");
        k_2.e(newChannelRef, "channelRef");
        k_2.e(newPlaylistId, "playlistId");
        k_2.e(newCatKey, "catKey");
        k_2.e(newState, "state");
        k_2.e(newSource, "source");
        k_2.e(newError, "error");
        k_2.e(newVolume, "volume");
        return new Recording(newId, newTitle, newDesc, newChannelRef, newPlaylistId, newChannelName, newCatKey,
                newCatName, newProgStart, newProgStop, newPadStart, newPadStop, newState, newCreatedAt,
                newDurationMs, newBytes, newWatchedMs, newKeep, newExplicit, newSource, newError, newSports,
                newVolume);
    }

    // ---- data-class boilerplate ----

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Recording))
            return false;
        Recording o = (Recording) other;
        // Strings go through k_2.a, while primitives and state are compared with ==, which for an
        // enum means the same constant.
        return k_2.a(id, o.id) && k_2.a(title, o.title) && k_2.a(desc, o.desc)
                && k_2.a(channelRef, o.channelRef) && k_2.a(playlistId, o.playlistId)
                && k_2.a(channelName, o.channelName) && k_2.a(catKey, o.catKey)
                && k_2.a(catName, o.catName) && progStart == o.progStart && progStop == o.progStop
                && padStart == o.padStart && padStop == o.padStop && state == o.state && createdAt == o.createdAt
                && durationMs == o.durationMs && bytes == o.bytes && watchedMs == o.watchedMs && keep == o.keep
                && explicit == o.explicit && k_2.a(source, o.source) && k_2.a(error, o.error)
                && sports == o.sports && k_2.a(volume, o.volume);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, each step using a helper with multiplier 31.
        // state adds its own hashCode before the multiply, and volume is added last with no
        // further multiply.
        int result = id.hashCode() * 31;
        result = PrefsWriter.hashString(result, 31, title);
        result = PrefsWriter.hashString(result, 31, desc);
        result = PrefsWriter.hashString(result, 31, channelRef);
        result = PrefsWriter.hashString(result, 31, playlistId);
        result = PrefsWriter.hashString(result, 31, channelName);
        result = PrefsWriter.hashString(result, 31, catKey);
        result = PrefsWriter.hashString(result, 31, catName);
        result = ComposeUtils.hashLong(result, 31, progStart);
        result = ComposeUtils.hashLong(result, 31, progStop);
        result = ComposeUtils.hashLong(result, 31, padStart);
        result = ComposeUtils.hashLong(result, 31, padStop);
        // Enum hashCode is identity-based, so this term, and with it the whole hash, can differ
        // between runs of the process and is not fit for storing.
        result = (state.hashCode() + result) * 31;
        result = ComposeUtils.hashLong(result, 31, createdAt);
        result = ComposeUtils.hashLong(result, 31, durationMs);
        result = ComposeUtils.hashLong(result, 31, bytes);
        result = ComposeUtils.hashLong(result, 31, watchedMs);
        result = ComposeUtils.hashBoolean(result, 31, keep);
        result = ComposeUtils.hashBoolean(result, 31, explicit);
        result = PrefsWriter.hashString(result, 31, source);
        result = PrefsWriter.hashString(result, 31, error);
        result = ComposeUtils.hashBoolean(result, 31, sports);
        return volume.hashCode() + result;
    }

    @Override
    public String toString() {
        // Strings are appended as they are, so a null title, desc or other reference field prints
        // as null.
        StringBuilder sb = new StringBuilder("Recording(id=");
        sb.append(id).append(", title=").append(title).append(", desc=").append(desc)
                .append(", channelRef=").append(channelRef).append(", playlistId=").append(playlistId)
                .append(", channelName=").append(channelName).append(", catKey=").append(catKey)
                .append(", catName=").append(catName).append(", progStart=").append(progStart)
                .append(", progStop=").append(progStop).append(", padStart=").append(padStart)
                .append(", padStop=").append(padStop).append(", state=").append(state)
                .append(", createdAt=").append(createdAt).append(", durationMs=").append(durationMs)
                .append(", bytes=").append(bytes).append(", watchedMs=").append(watchedMs)
                .append(", keep=").append(keep).append(", explicit=").append(explicit)
                .append(", source=").append(source).append(", error=").append(error)
                .append(", sports=").append(sports).append(", volume=").append(volume).append(")");
        return sb.toString();
    }
}
