package app.guide

import app.epg.ChannelRepository
import kotlinx.coroutines.delay

private suspend fun screenSaverMonitor(disabled: Boolean) {
    if (disabled) {
        // Saver off: clear the flag and do no idle ticking.
        SaverState.activityState.value = false
        return
    }
    // Restart the idle clock at entry.
    SaverState.lastActivityMillis = System.currentTimeMillis()
    while (true) {
        delay(5_000L)
        // Prefs are re-read each tick, so setting changes apply without a restart; saverMin 10
        // gives 600,000 ms.
        val prefs = ChannelRepository.requireStore().prefs
        // A test override in seconds takes precedence over the minute setting.
        val timeoutMs =
            if (prefs.getInt("saverTestSec", 0) > 0) prefs.getInt("saverTestSec", 0) * 1_000L
            else if (prefs.getInt("saverMin", 10) <= 0) 0L
            else prefs.getInt("saverMin", 10) * 60_000L
        // Checked every 5 s, so triggering can lag the timeout; zero never triggers.
        if (timeoutMs > 0 && !SaverState.activityState.value &&
            System.currentTimeMillis() - SaverState.lastActivityMillis >= timeoutMs) {
            SaverState.activityState.value = true
        }
    }
}
