/*
 * Waits 4 seconds, then checks for updates every 30 minutes until the coroutine is cancelled.
 */
package app.guide

import android.content.Context
import androidx.compose.runtime.MutableState
import app.epg.ChannelRepository
import app.epg.UpdateManager
import kotlinx.coroutines.delay

suspend fun updateCheckLoop(context: Context, checkingFlag: MutableState<Boolean>) {
                delay(4_000L)
                while (true) {
                    val now = System.currentTimeMillis()
                    val last = ChannelRepository.requireStore().prefs.getLong("lastUpdateCheck", 0L)
                    // A check runs when the flag is false or 24 hours (86,400,000 ms) have passed
                    // since the stored time; the flag is set before the check.
                    if (!checkingFlag.value || now - last >= 24L * 60 * 60 * 1000L) {
                        checkingFlag.value = true
                        UpdateManager.runUpdateCheck(context, manual = false)
                    }
                    delay(30L * 60 * 1000L)
                }
            }
