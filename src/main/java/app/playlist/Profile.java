/*
 * Immutable profile record whose equality compares all six fields. copy$default rebuilds a profile
 * from an existing one plus replacement values, keeping the same id. The second constructor fills
 * defaults for kids, allowed and activePlaylist.
 */
package app.playlist;

import app.screens.ComposeUtils;

import java.util.Set;

public final class Profile {
    public final String id;
    public final String name;
    public final long color;
    public final boolean kids;
    public final Set allowed;
    public final String activePlaylist;
    /** The names callers read for kids, allowed and activePlaylist. */
    public final boolean restricted;
    public final Set allowedKeys;
    public final String playlistId;
    public final String source;

    /**
     * allowed and activePlaylist must be non-null, since hashCode calls their methods directly, as
     * it also does on id and name.
     */
    public Profile(String id, String name, long color, boolean kids, Set allowed, String activePlaylist) {
        c4.k_2.e(allowed, "allowed");
        c4.k_2.e(activePlaylist, "activePlaylist");
        this.id = id;
        this.name = name;
        this.color = color;
        this.kids = kids;
        this.allowed = allowed;
        this.activePlaylist = activePlaylist;
        this.restricted = kids;
        this.allowedKeys = allowed;
        this.playlistId = activePlaylist;
        this.source = activePlaylist;
    }

    /** Each set bit of mask puts a default in place: 8 kids (false), 16 allowed (empty), 32 activePlaylist (""). */
    public Profile(String id, String name, long color, boolean kids, Set allowed, int mask) {
        this(id, name, color, (mask & 8) != 0 ? false : kids, (mask & 16) != 0 || allowed == null ? new java.util.LinkedHashSet() : allowed, "");
    }

    /** The default "main" profile, as PlaylistPrefs.getProfiles gives it when none is stored. */
    public Profile() {
        this("main", "Me", 4282239231L, false, new java.util.LinkedHashSet(), "");
    }

    /**
     * Each set bit in mask keeps the original field instead of the argument: 2 name, 4 color, 8 kids,
     * 16 allowed, 32 activePlaylist. For example, mask = 34 keeps name and activePlaylist and takes
     * color, kids and allowed from the arguments. id is always copied from the original.
     */
    public static Profile copy$default(Profile profile, String name, long color, boolean kids, Set allowed, String activePlaylist, int mask) {
        if ((mask & 2) != 0) {
            name = profile.name;
        }
        long newColor = (mask & 4) != 0 ? profile.color : color;
        boolean newKids = (mask & 8) != 0 ? profile.kids : kids;
        if ((mask & 16) != 0) {
            allowed = profile.allowed;
        }
        if ((mask & 32) != 0) {
            activePlaylist = profile.activePlaylist;
        }
        profile.getClass();
        c4.k_2.e(profile.id, "id");
        c4.k_2.e(name, "name");
        c4.k_2.e(allowed, "allowed");
        c4.k_2.e(activePlaylist, "activePlaylist");
        return new Profile(profile.id, name, newColor, newKids, allowed, activePlaylist);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        if (!c4.k_2.a(this.id, profile.id)) {
            return false;
        }
        if (!c4.k_2.a(this.name, profile.name)) {
            return false;
        }
        if (this.color != profile.color) {
            return false;
        }
        if (this.kids != profile.kids) {
            return false;
        }
        if (c4.k_2.a(this.allowed, profile.allowed) && c4.k_2.a(this.activePlaylist, profile.activePlaylist)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding activePlaylist last.
        // Equal profiles give equal hashes because equals compares the same six fields.
        return this.activePlaylist.hashCode() + ((this.allowed.hashCode() + ComposeUtils.mixHashBoolean(ComposeUtils.mixHashLong(A.p_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.color), 31, this.kids)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Profile(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", kids=");
        sb.append(this.kids);
        sb.append(", allowed=");
        sb.append(this.allowed);
        sb.append(", activePlaylist=");
        return ComposeUtils.finishString(sb, this.activePlaylist, ")");
    }

    /**
     * allowed is always O3.y_2.j here. Bit 8 of mask forces kids to false and bit 32 replaces
     * activePlaylist with a literal default; other bits have no effect.
     */
    public Profile(String id, String name, long color, boolean kids, String activePlaylist, int mask) {
        this(id, name, color, (mask & 8) != 0 ? false : kids, O3.y_2.j, (mask & 32) != 0 ? "" : activePlaylist);
    }
}
