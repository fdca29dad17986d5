/*
 * Immutable value describing one group of a playlist: its key, owning playlist id, two name
 * strings, hidden flag, item count, and favorite and folder flags. Equality and hashing cover all
 * eight fields, so copies that differ only in a flag are distinct values. asFavorite derives such
 * a copy with favorite set.
 */
package app.playlist;

import app.util.IntMix;
import app.screens.ComposeUtils;
import app.util.PrefsWriter;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInfo {
    public final String key;
    /** key under the name the VOD side panel's rows read. */
    public final String id;
    public final String playlistId;
    public final String original;
    /** original under the name the group row reads. */
    public final String originalName;
    public final String name;
    /** name under the name the VOD side panel's rows show. */
    public final String title;
    public final boolean hidden;
    public final int count;
    public final boolean favorite;
    public final boolean folder;

    /**
     * Shorter form used when favorite and folder are both false.
     */
    public GroupInfo(String key, String playlistId, String original, String name, boolean hidden, int count) {
        this(key, playlistId, original, name, hidden, count, false, false);
    }

    /** Returns a copy of the given group marked as favorite. */
    public static GroupInfo asFavorite(GroupInfo groupInfo) {
        // These null checks repeat the primary constructor's; every field except favorite,
        // including folder, is copied unchanged.
        String key = groupInfo.key;
        Intrinsics.checkNotNullParameter(key, "key");
        String playlistId = groupInfo.playlistId;
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        String original = groupInfo.original;
        Intrinsics.checkNotNullParameter(original, "original");
        String name = groupInfo.name;
        Intrinsics.checkNotNullParameter(name, "name");
        return new GroupInfo(key, playlistId, original, name, groupInfo.hidden, groupInfo.count, true, groupInfo.folder);
    }

    /**
     * Compares all eight fields, so a group and its asFavorite copy are never equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupInfo)) {
            return false;
        }
        GroupInfo groupInfo = (GroupInfo) obj;
        String str = groupInfo.key;
        return Intrinsics.areEqual(this.key, str) && Intrinsics.areEqual(this.playlistId, groupInfo.playlistId) && Intrinsics.areEqual(this.original, groupInfo.original) && Intrinsics.areEqual(this.name, groupInfo.name) && this.hidden == groupInfo.hidden && this.count == groupInfo.count && this.favorite == groupInfo.favorite && this.folder == groupInfo.folder;
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and adds folder's hash last. It
     * uses the same fields as equals, so equal groups hash alike.
     */
    public final int hashCode() {
        int partial = ComposeUtils.hashWithBoolean(PrefsWriter.hashWithString(PrefsWriter.hashWithString(PrefsWriter.hashWithString(this.key.hashCode() * 31, 31, this.playlistId), 31, this.original), 31, this.name), 31, this.hidden);
        return Boolean.hashCode(this.folder) + ComposeUtils.hashWithBoolean(IntMix.hashWithInt(this.count, partial, 31), 31, this.favorite);
    }

    public final String toString() {
        return "GroupInfo(key=" + this.key + ", playlistId=" + this.playlistId + ", original=" + this.original + ", name=" + this.name + ", hidden=" + this.hidden + ", count=" + this.count + ", favorite=" + this.favorite + ", folder=" + this.folder + ")";
    }

    /**
     * Rejects null for the four strings by throwing; count is stored without a range check and may
     * be zero or negative.
     */
    public GroupInfo(String key, String playlistId, String original, String name, boolean hidden, int count, boolean favorite, boolean folder) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.id = key;
        this.playlistId = playlistId;
        this.original = original;
        this.originalName = original;
        this.name = name;
        this.title = name;
        this.hidden = hidden;
        this.count = count;
        this.favorite = favorite;
        this.folder = folder;
    }
}
