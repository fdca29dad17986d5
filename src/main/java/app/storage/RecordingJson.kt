/*
 * Reads back what Recording.toJson writes, under the same keys; a record without an id, or with a
 * state that RecordingStatus does not name, gives null.
 */
package app.storage

import app.dvr.Recording
import app.dvr.RecordingStatus
import org.json.JSONObject

object RecordingJson {
    @JvmStatic
    fun fromJson(o: JSONObject): Recording? {
        val id = o.optString("id")
        if (id.isEmpty()) return null
        val state = runCatching { RecordingStatus.valueOf(o.optString("state")) }.getOrNull() ?: return null
        fun text(key: String): String? = if (o.has(key)) o.optString(key) else null
        return Recording(
            id, text("title"), text("desc"), text("channelRef"), o.optString("playlistId"), text("channelName"),
            o.optString("catKey"), text("catName"), o.optLong("progStart"), o.optLong("progStop"),
            o.optLong("padStart"), o.optLong("padStop"), state, o.optLong("createdAt"), o.optLong("durationMs"),
            o.optLong("bytes"), o.optLong("watchedMs"), o.optBoolean("keep"), o.optBoolean("explicit"),
            o.optString("source"), o.optString("error"), o.optBoolean("sports"), o.optString("volume"),
        )
    }
}
