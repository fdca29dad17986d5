/*
 * A parsed channel list: the channels, the guide URLs the playlist names, and whether the
 * channel cap cut it short.
 */
package app.playlist

data class M3uResult(val channels: List<Channel>, val epgUrls: List<String>, val truncated: Boolean)
