/*
 * Polls the remote server's command queue in a loop that never ends on its own. "search" and
 * "home" switch the screen state, and other commands are mapped to key codes and sent to the
 * activity.
 */
package app.screens

import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import app.playlist.RemoteKeys
import app.playlist.RemoteServer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The effect MainActivityKt launches with the screen state and the activity (the completion is not kept). */
class KeyCommandDispatcher(
    private val searchState: I.Z_2<Any?>, private val activity: android.app.Activity?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : callbacks.Callback2 {
    /** LaunchedEffect runs its block as invoke(scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { keyCommandDispatcher(searchState as MutableState<Any?>, activity) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Drains queued remote commands, every 100 ms while a remote session exists, else every 1500 ms. */
private suspend fun keyCommandDispatcher(searchState: MutableState<Any?>, activity: android.app.Activity?) {
    while (true) {
        val drained: List<String> =
            if (RemoteServer.pendingClients.isEmpty()) emptyList()
            else buildList { while (true) add(RemoteServer.pendingClients.poll() ?: break) }
        drained.forEach { command ->
            if (command == "search") {
                searchState.value = SearchScreen.instance
            } else if (command == "home") {
                searchState.value = HomeScreen.instance
            } else {
                // Any other known command is replayed as a key press.
                val keyCode = RemoteKeys.keyCodes[command.lowercase()] ?: return@forEach
                val down = SystemClock.uptimeMillis()
                activity?.dispatchKeyEvent(KeyEvent(down, down, KeyEvent.ACTION_DOWN, keyCode, 0))
                // Down and up share one down time, and the up event is stamped 40 ms later. When
                // the activity is null, both events are dropped.
                activity?.dispatchKeyEvent(KeyEvent(down, down + 40, KeyEvent.ACTION_UP, keyCode, 0))
            }
        }
        delay(if (RemoteServer.currentSession() != null) 100L else 1500L)
    }
}
