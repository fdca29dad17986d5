/*
 * One channel group as the group list shows it: its "playlistId|group" key, the raw group name,
 * the title shown, and whether it is hidden, favourite or pinned, with its channel count.
 */
package app.playlist

data class GroupItem(
    val key: String,
    val playlistId: String,
    val group: String,
    val title: String,
    val hidden: Boolean,
    val count: Int,
    val favorite: Boolean,
    val pinned: Boolean,
)
