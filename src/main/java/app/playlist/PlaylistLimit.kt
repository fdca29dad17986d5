/*
 * The number of streams a playlist may play at once (as max, and as value where callers read it so), and
 * whether the provider gave it or the user's setting did.
 */
package app.playlist

class PlaylistLimit(@JvmField val max: Int, @JvmField val source: app.player.StorageLocation) {
    @JvmField val value: Int = max
}
