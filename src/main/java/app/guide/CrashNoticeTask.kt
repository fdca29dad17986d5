/*
 * Posts a crash-recovery status message after a 1.5-second delay.
 */
package app.guide

import app.epg.ChannelRepository

internal suspend fun crashNoticeTask() {
    kotlinx.coroutines.delay(1500)
    ChannelRepository.setStatus("TYTV hit a problem and reopened. Details: Settings → Last crash report.")
}
