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
import kotlinx.coroutines.delay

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
