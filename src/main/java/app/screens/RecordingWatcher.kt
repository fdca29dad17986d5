/*
 * Tells a callback whether the device should stay active while a player screen is shown, polling
 * every five seconds. Each pass re-reads the player, tracks when playback went idle, and checks
 * the scheduler's schedules for one in RECORDING state. The callback gets true while playing,
 * while recording, or within ten minutes of going idle.
 */
package app.screens

import I.Z_2
import android.os.SystemClock
import app.dvr.RecordingScheduler
import app.dvr.RecordingStatus
import app.dvr.SourceChecker
import app.player.LivePlayer
import com.alsavia.tytv.ui.Screen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The effect MainActivityKt launches: keepScreenOn gets what RecordingWatcher reports (the completion is not kept). */
class RecordingWatcher(
    private val keepScreenOn: Function1<Any?, Any?>,
    private val screenState: Z_2<Screen?>,
    private val playerState: Z_2<LivePlayer?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : callbacks.Callback2 {
    /** LaunchedEffect runs its block as invoke(scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { RecordingWatcher({ keepScreenOn.invoke(it) }, screenState, playerState) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

// Reports every five seconds whether playback is active or a recording is running.
// The screen is checked only once; on a player screen the loop runs until cancelled.
suspend fun RecordingWatcher(
    callback: (active: Boolean) -> Unit,
    screenState: Z_2<Screen?>,
    playerState: Z_2<LivePlayer?>,
) {
    // Zero means not idle; otherwise it holds the elapsed-realtime mark when playback was first
    // seen stopped.
    var firstIdleElapsed = 0L
    val current = screenState.value
    var recording = playerState.value
    while (current is PlayerScreen || current is VodPlayerScreen) {
        val now = SystemClock.elapsedRealtime()
        // With no player, playback counts as active.
        val playing = recording?.isPlayingNow() ?: true

        if (playing) {
            firstIdleElapsed = 0L
        } else if (firstIdleElapsed == 0L) {
            firstIdleElapsed = now
        }

        // Stay active for 10 minutes after playback stops, and while a
        // recording is in progress
        val gracePeriod = 10 * 60 * 1000L
        val recordingActive = SourceChecker.initialized &&
            RecordingScheduler.schedules.value.any { it.state == RecordingStatus.RECORDING }

        // Example: idle from 1,000,000 ms, at 1,600,000 ms the difference reaches 600,000 and the
        // grace period is over.
        val idleOverTime = firstIdleElapsed != 0L &&
            (now - firstIdleElapsed) >= gracePeriod

        callback(playing || recordingActive || !idleOverTime)

        delay(5_000)

        recording = playerState.value
    }

    callback(false)
}
