/*
 * Acts as the DisposableEffectResult for the player, and an integer kind decides what dispose
 * does. Kind 0 detaches the controller, 1 deactivates it, 2 reschedules preview recovery, and any
 * other value runs a full teardown. The teardown runs at most once, guarded by the controller's
 * released flag. It goes from invalidating generations and callbacks, through stopping the
 * stream-stats worker, timeshift and metrics, to handing the ExoPlayer to PlayerReleaser last.
 * Network and crash-report steps are wrapped in runCatching, so a failure there does not skip the
 * later steps.
 */
package app.player

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.crash.CrashReporter
import app.dvr.SourceChecker

internal class PlaybackTask(
    controller: LivePlayer,
    kind: Int,
) : DisposableEffectResult {

    private val kind = kind
    private val controller = controller

    /**
     * The scope argument is ignored, and this constructor always uses kind 2.
     */
    constructor(scope: DisposableEffectScope, controller: LivePlayer) : this(controller, 2)

    override fun dispose() {
        when (kind) {
            0 -> controller.onDetached()
            1 -> controller.setActive(false)
            2 -> {
                runCatching {
                    if (!controller.previewRecoveryEnabled) return@runCatching
                    // Removing before posting restarts the 400 ms timer instead of queuing a
                    // second recoverPreview.
                    controller.handler.removeCallbacks(controller.recoverPreview)
                    controller.handler.postDelayed(controller.recoverPreview, 400L)
                }
            }
            else -> {
                // Idempotens guard: ha már feltakarítottunk, ne csináljuk meg még egyszer.
                if (!controller.released.compareAndSet(false, true)) return

                // The start time is taken before any cleanup and passed on to
                // PlayerReleaser.releasePlayers.
                val releaseStartNanos = System.nanoTime()

                // Statikus hivatkozások nullázása, ha még erre a példányra mutatnak.
                if (SourceChecker.database === controller.playerListener) {
                    SourceChecker.database = null
                }
                if (SourceRegistry.activeSource === controller.switchCallback) {
                    SourceRegistry.activeSource = null
                }

                // Inflight lambdák érvénytelenítése + watchdog/job kioltás.
                controller.bumpGeneration()
                controller.cancelWatchdog()
                controller.cancelPendingTask()
                controller.reportTune()

                // Hálózati callback levétele.
                runCatching {
                    // unregisterNetworkCallback throws if the callback was never registered, so
                    // this is kept inside runCatching.
                    val cm = controller.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    cm.unregisterNetworkCallback(controller.networkCallback)
                }

                // Üzenetsorok ürítése.
                for (handle in listOf<Runnable>(
                    controller.recoverPreview, controller.startupCheck,
                    controller.connectTimeout, controller.startRetry, controller.clearToast
                )) {
                    controller.handler.removeCallbacks(handle)
                }

                // StreamStats worker leállítása.
                val streamStats = controller.streamStats
                // The worker is marked stopped and its listener and pending work are dropped
                // before its thread is touched.
                streamStats.released = true
                streamStats.holder = null
                streamStats.source = null
                // Messages are removed first, so quitSafely finds nothing left to deliver.
                streamStats.handler?.removeCallbacksAndMessages(null)
                streamStats.thread?.quitSafely()
                streamStats.thread = null
                streamStats.handler = null

                // Belső listener-flagek egy helyen lekapcsolva.
                controller.playbackVisible = false
                controller.analyticsAttached = false
                controller.handler.removeCallbacks(controller.tuneRefresh)
                controller.mediaInfo.set(null)

                // DVR recording stop.
                controller.stopTimeshift()

                controller.metrics.drain()

                // The shared retry count for this playlist is removed, but only when an id is set.
                controller.activePlaylistId?.let { RetryHelper.playlistCounts.remove(it) }
                runCatching {
                    // The pending session write is cleared under the breadcrumbs' lock before flushing.
                    synchronized(CrashReporter.breadcrumbs) {
                        CrashReporter.flushScheduled.set(false)
                    }
                    CrashReporter.flushSession()
                }

                // The timeshift job is cancelled and its reference dropped, so it is not cancelled
                // twice.
                controller.timeshiftJob?.cancel(null)
                controller.timeshiftJob = null

                // Release runs only if playerLazy has been initialized. The player is then handed
                // over with reason "main" and a DisposeAction of 0.
                if (controller.playerLazy.isInitialized()) {
                    val removedPlayer = controller.getPlayer()
                    val reason = "main"
                    val deferredRelease = DisposeAction(0, removedPlayer)
                    PlayerReleaser.releasePlayers(reason, listOf(N3.Pair(removedPlayer, deferredRelease)), releaseStartNanos)
                }
            }
        }
    }
}
