/*
 * The number of streams a playlist may play at once (as max, and as value where callers read it so).
 */
package app.playlist

class PlaylistLimit(@JvmField val max: Int) {
    @JvmField val value: Int = max
}
