/*
 * Holds the state that recordings share with the player and the screens, and asks the player's
 * registered callback whether an id has a source. checkSources gives the callback a completer and
 * waits at most 3 seconds.
 */
package app.dvr

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

object SourceChecker {
    @JvmField
    val instance: SourceChecker = this

    @JvmField @Volatile
    var lock: Any? = null

    /** Streams that the player holds open, by playlist id. */
    @JvmField @Volatile
    var cache: Map<*, *> = emptyMap<Any?, Any?>()

    /** The app is in the foreground (its lifecycle is at least STARTED). */
    @JvmField @Volatile
    var initialized: Boolean = false

    @JvmField @Volatile
    var database: ((String, (Boolean) -> Unit) -> Unit)? = null

    /** The channel playing now (SetCurrentCoroutine publishes it, CoroutineCleanup clears it). */
    @JvmField @Volatile
    var client: Any? = null

    val current = MutableStateFlow<Any?>(null)
    /** A started recording that the player is asked to show. */
    @JvmField
    val statusFlow = o4.F_2.b<WatchRequest?>(null)
    /** A message for the user (toasted). */
    @JvmField
    val progressFlow = o4.F_2.b<String?>(null)
    /** Recordings that switched the channel away from the player. */
    val count = MutableStateFlow(0)
    /** The recording that asks the user whether to give it the connection. */
    @JvmField
    val prompt = MutableStateFlow<PromptRequest?>(null)

    /** Connections of [playlistId] that recordings hold. */
    @JvmStatic
    fun busyCount(playlistId: String): Int = RecordingScheduler.countActiveInPlaylist(playlistId)

    // 등록된 콜백 중 하나라도 3초 안에 true 를 돌려주면 true
    suspend fun checkSources(id: String): Boolean {
        // Callbacks that are null are skipped, and with none set the result is false.
        val deferreds = listOfNotNull(database)
            .map { action ->
                val completable = CompletableDeferred<Boolean>()
                action(id) { completable.complete(it) }
                completable
            }
        // The flag lives outside the timeout, so a true seen in time survives it.
        val found = Ref.BooleanRef()
        withTimeoutOrNull(3000) {
            AnyCompletedAwaiter(deferreds, found).run()
        }
        return found.element
    }
}
