/*
 * Producer of the channels the guide lists: those of the selected category (GroupFilterLoader: the
 * channels of the group, favourites first in All channels), worked out off the main thread by
 * collectIntoStateJob. It runs again when the selection, the channels, the favourites, the hidden
 * groups or the favourite lists change.
 */
package screens

import androidx.compose.runtime.ProduceStateScope
import app.screens.collectIntoStateJob
import kotlin.coroutines.Continuation

class VisibleChannelsProducer(
    @JvmField val selectedGroup: I.Z_2<*>, @JvmField val favorites: I.Z_2<*>, completion: Continuation<*>?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) =
        collectIntoStateJob(receiver as ProduceStateScope<Any?>, selectedGroup, favorites)
}
