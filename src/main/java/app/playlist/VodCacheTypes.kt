/*
 * Small results of the catalogue cache and JSON streaming: a cache file's write time, whether a
 * streamed array was cut short, and the receiver of each streamed object.
 */
package app.playlist

import org.json.JSONObject

data class CacheStamp(val writtenAt: Long)

data class ArrayReadResult(val truncated: Boolean)

fun interface JsonItemSink {
    fun onItem(item: JSONObject)
}
