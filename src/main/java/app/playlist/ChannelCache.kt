/*
 * One playlist's channels and guide URLs as read back from its cache file, with the file's
 * modification time as meta.
 */
package app.playlist

data class ChannelCache(val channels: List<Channel>, val epgUrls: List<String>, val meta: Any)
