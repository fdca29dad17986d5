/*
 * Collects the playlist-presence state for a live player (kind 1, as PublishJob creates it): when another device
 * claims the playlist that plays here (SupersededInfo), the player's state becomes Superseded, whose card offers to
 * take it back; when the claim is cleared, that state goes.
 */
package events

import app.player.LivePlayer
import app.player.Superseded
import app.presence.SupersededInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(controller: LivePlayer, private val kind: Int, private val scope: CoroutineScope) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val state = controller.playbackState as o4.P_2<Any?>

    override suspend fun emit(value: Any?) {
        if (value is SupersededInfo) {
            state.value = Superseded(value.playlistId ?: "")
        } else if (state.value is Superseded) {
            state.value = null
        }
    }
}
