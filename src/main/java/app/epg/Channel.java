/*
 * Immutable description of one playlist channel: stream URL, group, guide ids, logo and catchup
 * settings. Equality and hashing cover every field. groupKey and streamKey build an identifier on
 * first use from the playlist id together with the group or the URL, then cache it in a volatile
 * field.
 */
package app.epg;

public final class Channel {
    public final String catchup;
    public final int catchupDays;
    public final String catchupSource;
    public final String group;
    /**
     * Filled on the first groupKey call and volatile so other threads see the finished string; a
     * race between threads can only lead to a recomputation.
     */
    public volatile String groupKeyCache;
    public final String logo;
    public final String name;
    public final String playlistId;
    /**
     * Same lazy scheme as groupKeyCache, filled by streamKey.
     */
    public volatile String streamKeyCache;
    public final String tvgId;
    public final String tvgName;
    public final String url;
    public final String userAgent;

    /**
     * Defaulting constructor: set bits in mask replace an argument, 16 for tvgId, 64 for logo and
     * 128 for catchup (each becomes an empty string) and 256 for catchupDays (becomes 0). tvgName,
     * catchupSource and userAgent are always empty here. Example: mask 192 drops both logo and
     * catchup.
     */
    public Channel(String playlistId, String name, String url, String group, String tvgId, String logo, String catchup, int catchupDays, int mask) {
        this(playlistId, name, url, group, (mask & 16) != 0 ? "" : tvgId, "", (mask & 64) != 0 ? "" : logo, (mask & 128) != 0 ? "" : catchup, (mask & 256) != 0 ? 0 : catchupDays, "", "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) obj;
        // Every field takes part, each checked pairwise through Y3.l_2.a and catchupDays directly;
        // the first mismatch returns false. Keep this in step with hashCode.
        if (!Y3.l_2.a(this.playlistId, channel.playlistId) || !Y3.l_2.a(this.name, channel.name) || !Y3.l_2.a(this.url, channel.url) || !Y3.l_2.a(this.group, channel.group) || !Y3.l_2.a(this.tvgId, channel.tvgId) || !Y3.l_2.a(this.tvgName, channel.tvgName) || !Y3.l_2.a(this.logo, channel.logo) || !Y3.l_2.a(this.catchup, channel.catchup) || this.catchupDays != channel.catchupDays || !Y3.l_2.a(this.catchupSource, channel.catchupSource) || !Y3.l_2.a(this.userAgent, channel.userAgent)) {
            return false;
        }
        return true;
    }

    public final int getCatchupDays() {
        return this.catchupDays;
    }

    @Override
    public final int hashCode() {
        // Folds in all eleven fields that equals compares, so equal channels hash alike; a field
        // added to one method must be added to the other.
        return this.userAgent.hashCode() + A.p_2.c(o.i_2.a(this.catchupDays, A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(this.playlistId.hashCode() * 31, 31, this.name), 31, this.url), 31, this.group), 31, this.tvgId), 31, this.tvgName), 31, this.logo), 31, this.catchup), 31), 31, this.catchupSource);
    }

    public final String groupKey() {
        // First call builds the key from playlistId and group and stores it; later calls return
        // the stored string. The fields it reads are final, so the cached key cannot go stale.
        String str = this.groupKeyCache;
        if (str == null) {
            str = A.p_2.r(this.playlistId, "|", this.group);
            this.groupKeyCache = str;
        }
        return str;
    }

    /**
     * Identifies a stream by playlist and URL; ReminderStore uses it as the channel part of each
     * reminder it creates.
     */
    public final String streamKey() {
        String str = this.streamKeyCache;
        if (str == null) {
            str = A.p_2.r(this.playlistId, "|", this.url);
            this.streamKeyCache = str;
        }
        return str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Channel(playlistId=");
        sb.append(this.playlistId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", group=");
        sb.append(this.group);
        sb.append("");
        sb.append(this.tvgId);
        sb.append("");
        sb.append(this.tvgName);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", catchup=");
        sb.append(this.catchup);
        sb.append(", catchupDays=");
        sb.append(this.catchupDays);
        sb.append(", catchupSource=");
        sb.append(this.catchupSource);
        sb.append(", userAgent=");
        return Y3.j_2.i(sb, this.userAgent, ")");
    }

    /**
     * Full constructor; catchupDays is stored as given, so zero or negative values survive, and
     * CatchupUtils reads them as having no day count of their own.
     */
    public Channel(String playlistId, String name, String url, String group, String tvgId, String tvgName, String logo, String catchup, int catchupDays, String catchupSource, String userAgent) {
        Y3.l_2.e(playlistId, "playlistId");
        Y3.l_2.e(name, "name");
        Y3.l_2.e(url, "url");
        Y3.l_2.e(group, "group");
        Y3.l_2.e(tvgId, "");
        Y3.l_2.e(tvgName, "");
        Y3.l_2.e(logo, "logo");
        Y3.l_2.e(catchup, "catchup");
        Y3.l_2.e(catchupSource, "catchupSource");
        Y3.l_2.e(userAgent, "userAgent");
        this.playlistId = playlistId;
        this.name = name;
        this.url = url;
        this.group = group;
        this.tvgId = tvgId;
        this.tvgName = tvgName;
        this.logo = logo;
        this.catchup = catchup;
        this.catchupDays = catchupDays;
        this.catchupSource = catchupSource;
        this.userAgent = userAgent;
    }
}
