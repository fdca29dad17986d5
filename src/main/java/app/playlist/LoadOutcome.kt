/*
 * What one playlist load ends with before it is published: the status line, the channels kept,
 * their guide URLs, and whether they came from the saved cache.
 */
package app.playlist

data class LoadOutcome(val message: String, val channels: List<Channel>, val epgUrls: List<String>, val fromCache: Boolean)
