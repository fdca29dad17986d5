/*
 * Producer of the channels the guide lists: those of the selected category, as
 * AppState.channelsForGroup gives them, worked out off the main thread. It runs again when the
 * selection, the channels, the favourites, the hidden groups or the favourite lists change.
 */
package screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VisibleChannelsProducer(
    @JvmField val selectedGroup: I.Z_2<*>, @JvmField val favorites: I.Z_2<*>, completion: Continuation<*>?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        val channels = withContext(Dispatchers.Default) { AppState.channelsForGroup(selectedGroup.value as String) }
        (receiver as recomposer.MutableState<Any?>).value = channels
    }
}
