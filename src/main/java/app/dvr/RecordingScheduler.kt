/*
 * The DVR's schedule: the list of recordings (kept in RecordingStore's index), the alarms that fire
 * RecordingStartReceiver at each padded start, and the runtime sets that RecordingService and the
 * screens share while a recording opens, runs and stops. Every change of the list happens under
 * this object's lock and is saved at once.
 */
package app.dvr

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.license.LicenseManager
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.Program
import app.playlist.RecordingStore
import com.alsavia.tytv.dvr.RecordingService
import com.alsavia.tytv.dvr.RecordingStartReceiver
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

object RecordingScheduler {
    @JvmField val instance: RecordingScheduler = this

    /** Set by the first initialize, or by RecordingStartReceiver when an alarm wakes the process. */
    @JvmField @Volatile var appContext: Context? = null

    /** True once the stored schedule has been loaded. */
    @JvmField @Volatile var ready = false

    /** Every recording, scheduled, running or finished, in the order they were placed. */
    @JvmField val schedules: o4.P_2<List<Recording>> = o4.F_2.b(emptyList())

    /** The guide keys ("channel key|start") of the scheduled programmes, which the guide grid marks (a recording
     *  names its channel by channelHash). */
    @JvmField val updates: kotlinx.coroutines.flow.StateFlow<Set<String>> =
        flow { emitAll(combine(schedules, AppState.channels) { list, channels -> marks(list, channels) }) }
            .stateIn(CoroutineScope(Dispatchers.Default), SharingStarted.Eagerly, emptySet())

    private fun marks(list: List<Recording>, channels: List<Channel>): Set<String> {
        if (list.isEmpty()) return emptySet()
        val byRef = channels.associateBy { channelHash(it) }
        return list.mapNotNullTo(HashSet()) { r -> byRef[r.channelRef]?.let { it.key + "|" + r.progStart } }
    }

    /** Ids whose stop was asked; the service's watch loop ends the recording when it sees one. */
    @JvmField val stopFlags = ConcurrentHashMap<String, Boolean>()

    /** Ids between the service's start and the first data of their stream. */
    @JvmField val opening: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Ids whose stream is connected and writing. */
    @JvmField val connected: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField internal val recorders = ConcurrentHashMap<String, StreamRecorder>()

    /** Streams that multiview tiles hold open, by playlist (written by SourceRegistry). */
    @JvmField @Volatile var active: Map<*, *> = emptyMap<Any?, Any?>()

    /** Channels by channelHash, with the list instance they were built from. */
    @JvmField @Volatile var channelIndex: Pair<List<Channel>, Map<String, Channel>>? = null

    @Volatile private var recordingStore: RecordingStore? = null

    @JvmStatic val store: RecordingStore
        get() = recordingStore ?: synchronized(this) {
            recordingStore ?: RecordingStore(resolveStorageDir(checkNotNull(appContext) { "app" }))
                .also { recordingStore = it }
        }

    @JvmStatic fun log(message: String) {
        Log.i("dvr", message)
    }

    /** The DVR upgrade that the licence grants. */
    @JvmStatic val isFeatureEnabled: Boolean
        get() = LicenseManager.dvr.value

    /** Recording may run: the app is unlocked and the DVR is enabled. */
    @JvmStatic fun isEntitled(context: Context): Boolean {
        if (appContext == null) appContext = context.applicationContext
        return LicenseManager.unlocked.value && isFeatureEnabled
    }

    /** The service runs a recording only once the schedule is loaded. */
    @JvmStatic fun shouldRun(context: Context): Boolean = initialize(context)

    /** Loads the stored schedule once; true when the schedule is usable. */
    @JvmStatic fun initialize(context: Context): Boolean = synchronized(this) {
        if (appContext == null) appContext = context.applicationContext
        if (!ready) {
            schedules.value = store.loadAll().filterIsInstance<Recording>()
            ready = true
        }
        ready
    }

    /** First 12 bytes of the SHA-256 of the channel's url key, as 24 hex digits (Recording.channelRef). */
    @JvmStatic fun channelHash(channel: Channel): String =
        MessageDigest.getInstance("SHA-256").digest(channel.urlKey.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }.take(24)

    @JvmStatic fun findRecording(id: String): Recording? = schedules.value.firstOrNull { it.id == id }

    @JvmStatic fun isScheduled(id: String): Boolean = findRecording(id)?.state == RecordingStatus.SCHEDULED

    @JvmStatic fun stopRequested(id: String): Boolean = stopFlags[id] == true

    @JvmStatic fun openingIds(): Set<String> = opening

    /** Still to be recorded: present, scheduled or running, and not asked to stop. */
    @JvmStatic fun isStillWanted(id: String): Boolean {
        val state = findRecording(id)?.state ?: return false
        return (state == RecordingStatus.SCHEDULED || state == RecordingStatus.RECORDING) && !stopRequested(id)
    }

    /** Recordings that hold a connection of the playlist: running ones and those opening. */
    @JvmStatic fun countActiveInPlaylist(playlistId: String): Int =
        schedules.value.count {
            it.playlistId == playlistId && (it.state == RecordingStatus.RECORDING || it.id in opening)
        }

    /** Replaces the recording [id] by [change] of it and saves; nothing when it is gone. */
    @JvmStatic fun update(id: String, change: (Recording) -> Recording) = synchronized(this) {
        schedules.value = schedules.value.map { if (it.id == id) change(it) else it }
        persistSchedules()
    }

    /** Replaces the list by [change] of it (a function over the list, such as QueryFilter) and saves. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun updateSchedules(change: (List<Recording>) -> Any?) = synchronized(this) {
        schedules.value = change(schedules.value) as List<Recording>
        persistSchedules()
    }

    @JvmStatic fun persistSchedules() {
        store.saveAll(schedules.value)
    }

    /**
     * Ends [id] with [status] and [error] unless another path already ended it; true for the one
     * caller that did.
     */
    @JvmStatic fun finish(id: String, error: String, status: RecordingStatus): Boolean = synchronized(this) {
        val rec = findRecording(id) ?: return false
        if (rec.state != RecordingStatus.SCHEDULED && rec.state != RecordingStatus.RECORDING) return false
        opening.remove(id)
        connected.remove(id)
        update(id) { Recording.copy(it, null, null, null, 0L, 0L, 0L, 0L, status, 0L, 0L, false, error, 0x6FEFFF) }
        true
    }

    /**
     * A new SCHEDULED recording of [program] on [channel], or of the next [noEpgMinutes] when there
     * is none, padded as the settings say and kept on the volume chosen in them (blank: the default).
     */
    @JvmStatic fun createRecording(
        channel: Channel, program: Program?, now: Long, explicit: Boolean, noEpgMinutes: Int, defaults: Int,
    ): Recording {
        val prefs = AppState.getStore()
        val minutes = if (defaults and 0x10 != 0) prefs.getDvrInt(60, "noepg_min") else noEpgMinutes
        val start = program?.start ?: now
        val stop = program?.stop ?: (now + minutes * 60_000L)
        val padStart = start - prefs.getDvrInt(0, "pad_start") * 60_000L
        val padStop = stop + prefs.getDvrInt(0, "pad_end") * 60_000L
        return Recording(
            UUID.randomUUID().toString(), program?.title ?: channel.name, program?.desc, channelHash(channel),
            channel.playlistId, channel.name, "", "", start, stop, padStart, padStop,
            RecordingStatus.SCHEDULED, now, 0L, 0L, 0L, false, explicit, channel.url, "", false,
            prefs.getDvrString("volume", ""),
        )
    }

    /**
     * Adds [rec] unless it overlaps a scheduled or running recording (the service runs one at a
     * time): then AUTO answers a Conflict, REPLACE cancels the overlapping ones first, and
     * KEEP_EXISTING adds it beside them.
     */
    fun placeRecording(rec: Recording, policy: ConflictPolicy): S2.u_2 = synchronized(this) {
        val overlapping = schedules.value.filter {
            it.padStart < rec.padStop && rec.padStart < it.padStop &&
                (it.state == RecordingStatus.SCHEDULED || it.state == RecordingStatus.RECORDING)
        }
        if (overlapping.isNotEmpty() && policy == ConflictPolicy.AUTO) return Conflict(rec.title, ArrayList(overlapping))
        val replaced = if (policy == ConflictPolicy.REPLACE) overlapping else emptyList()
        replaced.forEach { if (it.state == RecordingStatus.RECORDING) stopRecording(it.id) else cancelRecording(it.id) }
        updateSchedules { it + rec }
        scheduleAlarm(rec)
        SuccessResult(rec, replaced)
    }

    /** Asks the service to end the running recording [id]. */
    @JvmStatic fun stopRecording(id: String) {
        stopFlags[id] = true
        log("recording $id stop requested")
    }

    /** Drops a recording that has not started: no alarm, and CANCELLED in the list. */
    fun cancelRecording(id: String) {
        cancelAlarmFor(this, id)
        stopFlags[id] = true
        finish(id, "", RecordingStatus.CANCELLED)
    }

    /** Takes [rec]'s runtime entries out (under the lock) and hands back its recorder and folder. */
    @JvmStatic fun tryActivate(rec: Recording): N3.h_2 {
        opening.remove(rec.id)
        connected.remove(rec.id)
        return N3.h_2(recorders.remove(rec.id), store.dirFor(rec))
    }

    /** Outside the lock: stops the recorder that [detached] holds and deletes the recording's files. */
    @JvmStatic fun cleanupRecording(rec: Recording, detached: N3.h_2) {
        (detached.first as? StreamRecorder)?.stop()
        store.deleteRecording(rec)
        stopFlags.remove(rec.id)
    }

    /**
     * Sets the alarm of every scheduled recording that has not ended; those past their end are
     * skipped, and a recording that no running service holds was interrupted.
     */
    fun reconcileAlarms(context: Context) {
        if (!initialize(context)) return
        val now = System.currentTimeMillis()
        for (rec in schedules.value) {
            when {
                rec.state == RecordingStatus.RECORDING && rec.id !in RecordingService.active ->
                    finish(rec.id, "", RecordingStatus.INTERRUPTED)
                rec.state != RecordingStatus.SCHEDULED -> {}
                rec.padStop <= now -> finish(rec.id, "E-REC-09", RecordingStatus.SKIPPED)
                else -> scheduleAlarm(rec)
            }
        }
    }

    private fun alarmIntent(context: Context, id: String): PendingIntent {
        val intent = Intent(context, RecordingStartReceiver::class.java)
            .setAction("com.alsavia.tytv.dvr.START").putExtra(RecordingService.EXTRA_RECORDING_ID, id)
        return PendingIntent.getBroadcast(
            context, id.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /** Wakes RecordingStartReceiver at the padded start; a start already passed fires at once. */
    private fun scheduleAlarm(rec: Recording) {
        val context = appContext ?: return
        val alarms = context.getSystemService(AlarmManager::class.java) ?: return
        val at = rec.padStart
        val pending = alarmIntent(context, rec.id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarms.canScheduleExactAlarms()) {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        } else {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pending)
        }
    }

    @JvmStatic fun cancelAlarmFor(scheduler: RecordingScheduler, id: String) {
        val context = scheduler.appContext ?: return
        context.getSystemService(AlarmManager::class.java)?.cancel(alarmIntent(context, id))
    }

    /** Starts RecordingService for [id] in the foreground. */
    @JvmStatic fun startRecording(context: Context, id: String) {
        val intent = Intent(context, RecordingService::class.java)
            .setAction(RecordingService.ACTION_START).putExtra(RecordingService.EXTRA_RECORDING_ID, id)
        opening.add(id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent) else context.startService(intent)
    }

    /** Where recordings go when the recording names no volume. */
    @JvmStatic fun resolveStorageDir(context: Context): File =
        context.getExternalFilesDir("recordings") ?: File(context.filesDir, "recordings")

    @JvmStatic fun files(): RecordingFiles = RecordingFiles

    /** The folder of one recording, which holds its segments and rec.m3u8. */
    object RecordingFiles {
        fun create(rec: Recording): File = store.dirFor(rec).also { it.mkdirs() }

        fun delete(dir: File) {
            dir.deleteRecursively()
        }

        fun discard(rec: Recording) {
            store.deleteRecording(rec)
        }
    }
}
