/*
 * Counts guide rows against a time window on the Default dispatcher and logs one info line with
 * rows, matches, program count, loading state and saved-store age.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.playlist.AppState
import app.playlist.GroupInfo
import app.playlist.GuideResult
import app.playlist.ListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun guideStateLogJob(
    enabled: Boolean,
    groups: List<GroupInfo>,
    forceLoad: Boolean,
    epgProgramCount: Int,
    loadState: ListState,
    loadingFlag: MutableState<Boolean>,
    fromTime: Long,
    toTime: Long
) {
    if (loadingFlag.value) return
    if (!enabled) return
    // With no groups the job still runs when forceLoad is set.
    if (groups.isEmpty() && !forceLoad) return
    // Set before counting, so an overlapping call returns at the first check.
    loadingFlag.value = true
    val rows = withContext(Dispatchers.Default) {
        overlapCounter(groups, fromTime, toTime)
    }
    val loading = if (loadState == ListState.LOADING) 1 else 0
    val st = AppState.store
    val updatedAt = st.lastUpdateTime
    val nowMs = System.currentTimeMillis()
    // Whole hours, truncated: saved 7,500,000 ms ago gives 2; a zero or future timestamp gives -1.
    val ageHrs = if (updatedAt > 0L && updatedAt <= nowMs) (nowMs - updatedAt) / 3_600_000L else -1L
    val msg =
        "TYTV_GUIDE_STATE rows=${rows.rowCount} matched=${rows.matchedCount} matched_empty=${rows.matchedEmptyCount} epg_programs=$epgProgramCount loading=$loading saved_age_h=$ageHrs"
    runCatching { android.util.Log.i("TYTV", msg) }
}

/** OverlapCounter's count of the channels against the window, as the job awaits it. */
private suspend fun overlapCounter(channels: List<*>, fromTime: Long, toTime: Long): GuideResult =
    l4.B_2.G(kotlin.coroutines.coroutineContext, OverlapCounter(channels, fromTime, toTime, null))

/** The guide's state report as GuideScreenKt.ChannelList launches it, keyed on the channels, readiness and programme count. */
class GuideStatusEffect(
    private val guideReady: Boolean, private val channels: List<*>, private val channelsEmpty: Boolean,
    private val programmeCount: Int, private val status: ListState, private val statusShown: I.Z_2<Boolean>,
    private val windowStart: Long, private val windowEnd: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = guideStateLogJob(guideReady, channels as List<GroupInfo>, channelsEmpty,
        programmeCount, status, statusShown as MutableState<Boolean>, windowStart, windowEnd)
}
