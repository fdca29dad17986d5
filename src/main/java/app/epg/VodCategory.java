/*
 * Immutable video-on-demand category within a playlist, identified by playlist id, kind, category
 * id and name. cacheKey builds a string key from the kind, playlist and id only, while equals and
 * hashCode also compare the name.
 */
package app.epg;

import common.ComposeStrings;
import runtime.Intrinsics;

public final class VodCategory {
    public final String id;
    public final VodKind kind;
    public final String name;
    public final String playlistId;

    /**
     * playlistId, id and name are null-checked, but kind is not, even though hashCode dereferences
     * it.
     */
    public VodCategory(String str, VodKind vodKind, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "playlistId");
        Intrinsics.checkNotNullParameter(str2, "id");
        Intrinsics.checkNotNullParameter(str3, "name");
        this.playlistId = str;
        this.kind = vodKind;
        this.id = str2;
        this.name = str3;
    }

    /**
     * A MOVIE category with playlist "p1" and id "12" gives "vm:p1|12". Every other kind,
     * including null, uses the "vs:" prefix. Because the name is left out, categories that differ
     * only by name share a key.
     */
    public final String cacheKey() {
        String str;
        if (this.kind == VodKind.MOVIE) {
            str = "vm:";
        } else {
            str = "vs:";
        }
        return str + this.playlistId + "|" + this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodCategory)) {
            return false;
        }
        VodCategory vodCategory = (VodCategory) obj;
        if (!Intrinsics.areEqual(this.playlistId, vodCategory.playlistId) || this.kind != vodCategory.kind || !Intrinsics.areEqual(this.id, vodCategory.id) || !Intrinsics.areEqual(this.name, vodCategory.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds playlistId, kind and id with multiplier 31, then adds the name's hash, covering
        // the same fields as equals.
        return this.name.hashCode() + ComposeStrings.combineString((this.kind.hashCode() + (this.playlistId.hashCode() * 31)) * 31, 31, this.id);
    }

    @Override
    public final String toString() {
        return "VodCategory(playlistId=" + this.playlistId + ", kind=" + this.kind + ", id=" + this.id + ", name=" + this.name + ")";
    }
}
