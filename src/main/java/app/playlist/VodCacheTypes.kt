/*
 * A catalogue cache file's write time.
 */
package app.playlist

data class CacheStamp(val writtenAt: Long)
