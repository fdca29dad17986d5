/*
 * A user folder: an id, a name and the keys it holds (group keys on a rail, playlist ids in the
 * playlist picker). FolderUtils reads and writes folders as JSON {"id", "n", "m"}.
 */
package app.playlist

data class GuideEntry(@JvmField val id: String, @JvmField val name: String, @JvmField val keys: List<String>) {
    @JvmField val key: String = id
    @JvmField val label: String = name
    @JvmField val members: List<String> = keys
    @JvmField val channelIds: List<String> = keys
    @JvmField val categories: List<String> = keys
    val title: String get() = name
    val groups: List<String> get() = keys
    val groupKeys: List<String> get() = keys
    val playlistIds: List<String> get() = keys

    companion object {
        /** Copy whose fields with a set bit in mask (1 id, 2 name, 4 keys) come from entry. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(entry: GuideEntry, name: String?, keys: List<String>?, mask: Int): GuideEntry =
            GuideEntry(entry.id, if (mask and 2 != 0 || name == null) entry.name else name,
                if (mask and 4 != 0 || keys == null) entry.keys else keys)
    }
}
