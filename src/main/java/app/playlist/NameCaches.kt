/*
 * Caches derived from channel and group names that a profile switch or a filter change clears:
 * custom channel names, the name index, group display names, the preview state and the schedule.
 */
package app.playlist

/** Channel keys that have a custom name. */
object CustomNameIndex {
    @Volatile var keys: Set<String> = emptySet()
    fun update(keys: Set<String>) {
        this.keys = keys.toSet()
    }
}

/** Channel lookup by normalised name, built on first use. */
object NameIndex {
    @JvmField val lock = Any()
    @Volatile var cached: Map<String, Channel>? = null
}

/** Display names of groups, by group key. */
object GroupNameCache {
    @JvmField val entries = HashMap<String, String>()
}

/** The channel whose preview plays on the home screen. */
object PreviewCache {
    @Volatile var channelKey: String? = null
    fun reset() {
        channelKey = null
    }
}

/** Scheduled recordings and reminders by channel key. */
class ScheduleStore {
    private val byChannel = HashMap<String, List<Any>>()
    @Synchronized fun clear() = byChannel.clear()
}
