/*
 * Cleanup run when a Compose disposable effect leaves, chosen by the mode number. Every branch
 * works on the same PlayerHolder: its main handler, pending runnables, network callback and lazily
 * built player.
 */
package app.player

import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import x1.A_2

/** Mode 0 releases playback, mode 1 reschedules a forced reload, any other mode tears the player down. */
class PlayerTask(
    private val owner: PlayerHolder,
    private val mode: Int,
) : DisposableEffectResult {

    /**
     * The effect scope is not used; this constructor always builds mode 1.
     */
    constructor(scope: DisposableEffectScope, owner: PlayerHolder) : this(owner, 1)

    override fun dispose() {
        when (mode) {
            0 -> owner.releasePlayback()
            // Any exception from rescheduling is swallowed, and nothing is scheduled when
            // autoReload is off.
            1 -> runCatching {
                val target = owner
                if (target.autoReload) {
                    val handler = target.mainHandler
                    val task = target.forceReloadTask
                    // The pending reload is removed before it is posted again, so repeated
                    // disposes leave only one reload queued, 400 ms out.
                    handler.removeCallbacks(task)
                    handler.postDelayed(task, 400L)
                }
            }
            else -> {
                // Tune stats are logged before any teardown step.
                val target = owner
                target.logTuneStats()
                runCatching {
                    // unregisterNetworkCallback throws for a callback that is not registered, so
                    // failures are swallowed and teardown goes on.
                    val connectivityManager = target.context.getSystemService("connectivity") as ConnectivityManager
                    connectivityManager.unregisterNetworkCallback(target.networkCallback)
                }
                // The forced reload, retry and stall watchdog runnables are all removed from the
                // main handler, so none of them runs after teardown.
                target.mainHandler.removeCallbacks(target.forceReloadTask)
                target.stopTimeshift()
                val handler = target.mainHandler
                handler.removeCallbacks(target.retryRunnable)
                handler.removeCallbacks(target.stallWatchdog)
                // The player call is skipped when the lazy value was never created.
                if ((target.playerLazy as Lazy<*>).isInitialized()) {
                    (target.getPlayer() as A_2).Q()
                }
            }
        }
    }
}
