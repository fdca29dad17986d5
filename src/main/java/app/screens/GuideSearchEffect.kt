/*
 * The fix-guide-match view's focus: once the search has results, the list scrolls to the guide
 * channel the channel is matched to now (source; the first result when it is not among them) and
 * the list takes the focus; with no results the focus goes to Cancel.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import app.playlist.ChannelInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GuideSearchEffect(
    private val results: I.Z_2<*>,
    private val source: String?,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") sources: List<*>,
    private val requester: Z.o_2,
    private val fallback: Z.o_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : b4.e {
    private suspend fun run() {
        val list = results.value as List<*>
        if (list.isEmpty()) {
            runCatching { fallback.requestFocus() }
            return
        }
        val index = list.indexOfFirst { (it as? ChannelInfo)?.id == source }
        runCatching { listState.scrollToItem(if (index >= 0) index else 0) }
        runCatching { requester.requestFocus() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/**
 * The fix-guide-match view's search, run again whenever the typed text changes: the guide channels
 * closest to the text (or to the channel's name while nothing is typed), worked out by
 * ApplyFilterSuspend off the main thread.
 */
class GuideMatchSearch(
    private val channel: app.playlist.Channel,
    private val query: I.Z_2<*>,
    private val sources: List<*>,
    private val results: I.Z_2<Any?>,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        results.value = l4.B_2.G<Any?>(kotlinx.coroutines.Dispatchers.Default, ApplyFilterSuspend(channel, query, null, sources))
    }
}
