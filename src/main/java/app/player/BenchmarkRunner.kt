package app.player

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.stats.BenchStats
import app.player.PlayerScreen.createChannel
import app.playlist.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Benchmark: switches through the channels one after another, durationSec seconds each,
// then logs the measured summary and turns both format memory flags back on.
suspend fun runBenchmark(
    durationSec: MutableState<Int>,
    channels: List<Channel>,
    controller: LivePlayer,
    counter: MutableIntState,
    stepCounter: MutableState<Int>,
    tickCounter: MutableIntState,
    settleTimer: MutableState<Boolean>,
    startTime: CoroutineScope,
    flagSource: MutableState<Boolean>,
    flagTarget: MutableState<Boolean>,
) {
    // Zero or negative duration skips the run, leaving samples and memory flags untouched.
    if (durationSec.value <= 0) return

    // Cleared under the list's own monitor.
    synchronized(BenchStats.samples) {
        BenchStats.samples.clear()
    }
    Log.i(
        "TYTV",
        "bench: ${channels.size} channels, ${durationSec.value}s each, format memory " +
            (if (PlaybackFlags.enabled) "on" else "off (1.2.5)")
    )

    // Starts at 1, so the first channel plays before any switch. Example: 3 channels at 10 s make
    // two switches and 30 s before finishing.
    for (i in 1 until channels.size) {
        delay(durationSec.value * 1000L)
        createChannel(
            channels, stepCounter, counter, tickCounter,
            controller, settleTimer, startTime, flagSource, flagTarget, counter.intValue + 1
        )
    }
    delay(durationSec.value * 1000L)
    controller.finishBench()

    val s = BenchStats.summary()
    Log.i("TYTV", "bench done: ${s ?: "nothing measured"}")

    // Memory flags are set in both the controller and PlaybackFlags, and the bench step returns to
    // 0.
    controller.formatMemoryEnabled = true
    PlaybackFlags.enabled = true
    controller.secondaryMemoryEnabled = true
    PlaybackFlags.visible = true
    PlaybackFlags.zeroFlow.value = 0
}
