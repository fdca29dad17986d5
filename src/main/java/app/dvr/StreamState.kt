/*
 * What a StreamRecorder has written so far and how its stream stands: the segment count, their
 * total duration and size, the last error, whether the stream ended or the recorder finished,
 * the last HTTP status held against a retry, and whether a retry is running.
 */
package app.dvr

data class StreamState(
    val segments: Int,
    val durationMs: Long,
    val bytes: Long,
    val error: String?,
    val ended: Boolean,
    val finished: Boolean,
    val httpCode: Int,
    val retrying: Boolean,
)
