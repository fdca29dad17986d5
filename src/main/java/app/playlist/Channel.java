/*
 * Holds one playlist entry as eleven public final fields. Two derived keys are built lazily from
 * playlistId with "|" and the group or the URL. equals and hashCode cover the eleven constructor
 * fields and leave out the cached keys, since those follow from playlistId, group and url.
 */
package app.playlist;

import app.screens.ComposeUtils;

public final class Channel {
    public final String playlistId;
    public final String name;
    public final String url;
    public final String group;
    public final String tvgId;
    public final String tvgName;
    public final String logo;
    public final String catchup;
    public final int catchupDays;
    public final String catchupSource;
    public final String userAgent;
    /** The channel's id where callers read it as a field: its url key, "playlistId|url". */
    public final String id;
    /**
     * null until the first getGroupKey call; it plays no part in equality.
     */
    private volatile String groupKey;  // lazy + cached; concurrency-safe via benign race
    private volatile String urlKey;    // lazy + cached; concurrency-safe via benign race
    public int getCatchupDays() {
        return catchupDays;
    }
    public String getGroupKey() {
        String k = groupKey;
        // The key is built from playlistId, "|" and group, and stored so later calls reuse the
        // same string.
        if (k == null) { k = ComposeUtils.concat(playlistId, "|", group); groupKey = k; }
        return k;
    }
    public String getUrlKey() {
        String k = urlKey;
        if (k == null) { k = ComposeUtils.concat(playlistId, "|", url); urlKey = k; }
        return k;
    }
    public String getName() {
        return name;
    }
    /** The names callers use for the url key ("playlistId|url"), which keys favourites and the channel index. */
    public String getKey() {
        return getUrlKey();
    }
    public String getId() {
        return getUrlKey();
    }
    public String urlKey() {
        return getUrlKey();
    }
    public String key() {
        return getUrlKey();
    }
    public String groupKey() {
        return getGroupKey();
    }
    public String getEpgId() {
        return tvgId;
    }
    public String getEpgKey() {
        return tvgId;
    }
    public String streamUrl() {
        return url;
    }
    public int getArchiveDays() {
        return catchupDays;
    }
    public int archiveDays() {
        return catchupDays;
    }

    /** True when a game of the team with this key ("league|team") is on this channel now. */
    public boolean matchesTeamKey(String key) {
        for (Object g : (java.util.List) GameRepository.gamesState.getValue()) {
            Game game = (Game) g;
            if (game.matchesTeamKey(key) && equals(GameRepository.findEventFor(game))) return true;
        }
        return false;
    }
    /** Each set bit of mask (0x10, 0x40, 0x80, 0x100) replaces tvgId, logo, catchup or catchupDays with its default. */
    public Channel(String playlistId, String name, String url, String group, String tvgId, String logo, String catchup, int catchupDays, int mask) {
        this(playlistId, name, url, group, (mask & 0x10) != 0 ? "" : tvgId, "", (mask & 0x40) != 0 ? "" : logo,
                (mask & 0x80) != 0 ? "" : catchup, (mask & 0x100) != 0 ? 0 : catchupDays, "", "");
    }

    public Channel(String playlistId,
                   String name,
                   String url,
                   String group,
                   String tvgId,
                   String tvgName,
                   String logo,
                   String catchup,
                   int catchupDays,
                   String catchupSource,
                   String userAgent) {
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
        this.id = getUrlKey();
    }
    @Override public String toString() {
        return "Channel(playlistId=" + this.playlistId + ", name=" + this.name + ", url=" + this.url + ", group=" + this.group + ", tvgId=" + this.tvgId + ", tvgName=" + this.tvgName + ", logo=" + this.logo + ", catchup=" + this.catchup + ", catchupDays=" + this.catchupDays + ", catchupSource=" + this.catchupSource + ", userAgent=" + this.userAgent + ")";
    }
    @Override public int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields and order as equals, with
        // catchupDays added as an int. Every String field must be non-null or this throws.
        return (((((((((((((((((((this.playlistId.hashCode() * 31) + this.name.hashCode()) * 31) + this.url.hashCode()) * 31) + this.group.hashCode()) * 31) + this.tvgId.hashCode()) * 31) + this.tvgName.hashCode()) * 31) + this.logo.hashCode()) * 31) + this.catchup.hashCode()) * 31) + this.catchupDays) * 31) + this.catchupSource.hashCode()) * 31) + this.userAgent.hashCode();
    }
    @Override public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof Channel)) return false;
        Channel thatChannel = (Channel) that;
        // Each String field is compared through c4.k_2.a, and catchupDays with ==.
        return c4.k_2.a(this.playlistId, thatChannel.playlistId)
                && c4.k_2.a(this.name, thatChannel.name)
                && c4.k_2.a(this.url, thatChannel.url)
                && c4.k_2.a(this.group, thatChannel.group)
                && c4.k_2.a(this.tvgId, thatChannel.tvgId)
                && c4.k_2.a(this.tvgName, thatChannel.tvgName)
                && c4.k_2.a(this.logo, thatChannel.logo)
                && c4.k_2.a(this.catchup, thatChannel.catchup)
                && this.catchupDays == thatChannel.catchupDays
                && c4.k_2.a(this.catchupSource, thatChannel.catchupSource)
                && c4.k_2.a(this.userAgent, thatChannel.userAgent);
    }
}
