/*
 * One line of the guide fetch log: the source, when it was fetched, the outcome and a detail.
 */
package app.playlist

data class FetchLogEntry(val source: String?, val atMs: Long, val status: String?, val detail: String?)
