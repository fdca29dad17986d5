/*
 * Moves a computation off the main thread inside a produceState block and writes its result back
 * once it finishes.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [produce] with [source] on [Dispatchers.Default] and publishes the result as this state's value. */
internal suspend fun <S, T> ProduceStateScope<T>.fetchIntoState(
    source: MutableState<S>,
    produce: (MutableState<S>) -> T,
) {
    // produce receives the MutableState itself, so it reads whatever source holds when it runs.
    value = withContext(Dispatchers.Default) { produce(source) }
}

/**
 * The settings screen's producer for its playlist rows (the Java caller builds it with a continuation): each playlist's
 * channel count among the loaded channels.
 */
class FetchIntoState(private val source: I.Z_2<*>, completion: Any?) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) =
        (receiver as ProduceStateScope<Any?>).fetchIntoState(source as MutableState<List<app.playlist.Playlist>>) { playlists ->
            val byPlaylist = app.playlist.AppState.allChannels.value.groupingBy { it.playlistId }.eachCount()
            playlists.value.associate { it.id to (byPlaylist[it.id] ?: 0) }
        }
}
