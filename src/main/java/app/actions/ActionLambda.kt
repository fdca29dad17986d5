/*
 * The screens' click actions that capture two values, chosen by kind: most hand the second value to
 * a callback held first, or put the first value into a state held second; the rest toggle a key in
 * a selection, fix a channel's guide id, switch profile or refresh a playlist.
 */
package app.actions

import app.playlist.AppState
import app.playlist.Channel
import app.playlist.ChannelSetState
import app.playlist.GroupInfo
import app.playlist.GroupVisibilityState
import app.playlist.Playlist
import app.playlist.Profile
import app.playlist.ReloadChannelsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActionLambda(private val first: Any?, private val kind: Int, private val second: Any?) : b4.Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        when (kind) {
            // A catch-up row, a recording to delete, a category, a profile to edit, a league: the
            // state second now holds it.
            1, 2, 6, 11, 13 -> (second as I.Z_2<Any?>).setValue(first)
            // A suggested guide id for the channel.
            3 -> AppState.setEpgFix(second as Channel, first as String)
            // A group row of the visibility picker: its key in or out of the picked set.
            8 -> {
                val state = first as GroupVisibilityState
                val key = (second as GroupInfo).key
                state.setHiddenGroups(toggled(state.getHiddenGroups(), key))
            }
            // A playlist row of the bulk picker: its id in or out of the picked set.
            9 -> {
                val state = first as ChannelSetState
                state.setChannelSet(toggled(state.getChannelSet(), (second as Playlist).id))
            }
            10 -> {
                AppState.selectProfile((first as Profile).id)
                (second as Function0<*>).invoke()
            }
            12 -> (first as Function1<Any?, *>).invoke(second)
            // A playlist row's Refresh: that playlist loaded again, a forced refresh of exactly one.
            15 -> (first as CoroutineScope).launch { withContext(Dispatchers.IO, ReloadChannelsTask(listOf((second as Playlist).id), true)) }
            // 4, 5, 7, 14, 16: the callback held first gets the item.
            else -> (first as Function1<Any?, *>).invoke(second)
        }
        return Unit
    }

    private fun toggled(set: Set<*>, key: String): Set<Any?> =
        if (key in set) LinkedHashSet<Any?>(set).apply { remove(key) } else LinkedHashSet<Any?>(set).apply { add(key) }
}
