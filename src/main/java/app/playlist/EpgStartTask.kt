/*
 * On each currentChannel value, drops the EPG when there is no ChannelInfo; otherwise it polls in
 * a child coroutine and refreshes in the background, then refreshes again after a delay.
 */
package app.playlist

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Collects the current-channel flow for the whole process; never returns
internal suspend fun CoroutineScope.epgStartTask(context: Context) {
        currentChannel.collect { item ->
            val ch = channelInfoOf(item) ?: return@collect dropCurrentEpg()
            val poll = launch { pollRealTimeEpg(ch) }
            autoRefreshEpgInBackground(context.applicationContext)
            delay(EPG_TARGETED_REFRESH_MS)
            epgDao.getEpgForChannel(ch.channelId, ch.epgLookupKey)?.takeIf { it.source !== RejectReason.EXPIRED }?.let { s -> lastEpgRefresh.remove(s.customChannelId); autoRefreshEpgInBackground(context.applicationContext) }
            // Waiting on the poll holds off the next channel until polling ends.
            poll.join()
        }
}

/** Started on the activity's lifecycle scope by MainActivity.onCreate, with the one-minute polls (EpgPollTask, scoresPollCoroutine) beside it. */
class EpgStartTask(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { epgPollTask() }
        scope.launch { scoresPollCoroutine(this) }
        scope.epgStartTask(context)
    }
}
