/*
 * What plays on a channel at a moment: the channel key, the programme on air (null between
 * programmes) and the one after it. As a pair it reads as (channel key, programme on air).
 */
package app.playlist

class ProgramAt(val channelKey: String, @JvmField val current: Program?, val next: Program?) {
    fun getFirst(): String = channelKey
    fun getSecond(): Program? = current

    /** The programme on air, where the recording toggle reads it. */
    @JvmField val j: Program? = current
}
