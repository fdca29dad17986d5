/*
 * Lets one recording at a time open its stream. The holder keeps the turn while its id is in
 * RecordingScheduler.opening, so the turn passes on once it connects, fails or is dropped.
 */
package app.dvr

class RecordingOpener {
    @Volatile private var holder: String? = null

    @Synchronized
    fun beginOpening(id: String): Boolean {
        val current = holder
        if (current != null && current != id && current in RecordingScheduler.opening) return false
        holder = id
        return true
    }

    companion object {
        @JvmField val instance = RecordingOpener()
    }
}
