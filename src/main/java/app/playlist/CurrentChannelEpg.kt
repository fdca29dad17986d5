/*
 * The guide of the channel on screen, which EpgStartTask follows: the channel the player tunes,
 * its guide link, whether its listing still runs, and the guide refresh it asks for (at most one
 * per guide id in EPG_TARGETED_REFRESH_MS, and AppState's gate decides whether a load starts).
 */
package app.playlist

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** The channel on screen; LivePlayer writes it as it loads a channel. */
@JvmField val currentChannel = MutableStateFlow<Channel?>(null)

/** How long a guide id's targeted refresh holds before the channel may ask again. */
const val EPG_TARGETED_REFRESH_MS = 10 * 60_000L

/** When each guide id last asked for a refresh. */
val lastEpgRefresh = ConcurrentHashMap<String, Long>()

/** A channel's guide link: its key and the guide id it is matched to. */
class ChannelEpgRef(val channelId: String, val epgLookupKey: String)

/** Whether a channel's listing can still be used: EXPIRED once its last programme has ended. */
enum class RejectReason { NONE, EXPIRED }

/** A channel's listing as the guide holds it, under its guide id. */
class ChannelEpg(val customChannelId: String, val programmes: List<Program>, val source: RejectReason)

/** Reads a channel's listing from the loaded guide. */
object epgDao {
    fun getEpgForChannel(channelId: String, epgLookupKey: String): ChannelEpg? {
        val channel = AppState.channels.value.firstOrNull { it.urlKey == channelId } ?: return null
        val programmes = AppState.programmesFor(channel)
        if (programmes.isEmpty()) return null
        val expired = programmes.last().stop <= System.currentTimeMillis()
        return ChannelEpg(epgLookupKey, programmes, if (expired) RejectReason.EXPIRED else RejectReason.NONE)
    }
}

/** The guide link of a channel, or null when it has no channel or no guide id. */
fun channelInfoOf(c: Channel?): ChannelEpgRef? {
    val channel = c ?: return null
    val id = AppState.epgIdFor(channel) ?: return null
    return ChannelEpgRef(channel.urlKey, id)
}

/** Nothing on screen has a guide link: no guide id holds a refresh for it any longer. */
fun dropCurrentEpg() = lastEpgRefresh.clear()

/**
 * While the channel's listing has nothing on air, asks for the guide a few times, a minute
 * apart, then gives up until the next channel.
 */
suspend fun pollRealTimeEpg(ch: ChannelEpgRef) {
    repeat(3) {
        val listing = epgDao.getEpgForChannel(ch.channelId, ch.epgLookupKey)
        val now = System.currentTimeMillis()
        if (listing != null && listing.programmes.any { it.isAiring(now) }) return
        AppState.refreshEpg()
        delay(60_000L)
    }
}

/** Asks for a guide refresh for the channel on screen, unless its guide id asked lately. */
fun autoRefreshEpgInBackground(@Suppress("UNUSED_PARAMETER") context: Context) {
    val id = channelInfoOf(currentChannel.value)?.epgLookupKey ?: return
    val now = System.currentTimeMillis()
    val last = lastEpgRefresh[id]
    if (last != null && now - last < EPG_TARGETED_REFRESH_MS) return
    lastEpgRefresh[id] = now
    AppState.refreshEpg()
}
