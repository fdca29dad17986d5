package com.alsavia.tytv.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.playlist.AppState

class EpgWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        val app = applicationContext
        AppState.init(app)
        // Wait until the stored state and the cached channels are loaded.
        withContext(Dispatchers.Default) {
            AppState.readyLatch.await()
        }

        // The playlists, their logos and the guide are reloaded when the work asks for it.
        val refreshPlaylists = inputData.getBoolean("playlists", false)
        val refresh = if (refreshPlaylists) AppState.refreshAll(false) else kotlin.Result.success(Unit)
        // The guide load that the refresh started is waited for, so the sports rails read its programmes.
        AppState.epgJob?.join()
        AppState.refreshGuide()
        // A failed refresh asks WorkManager to retry with backoff.
        return if (refresh.isSuccess) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
    }

    companion object {
        fun schedule(context: Context, intervalHours: Int) {
            // Clamped to at least one hour, so 0 or -3 becomes 1.
            val interval = max(1, intervalHours).toLong()
            val data = workDataOf("playlists" to true)

            // The first run waits one full interval, so scheduling does not trigger an immediate
            // fetch.
            val work = PeriodicWorkRequest.Builder(EpgWorker::class.java, interval, TimeUnit.HOURS)
                .setInputData(data)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInitialDelay(interval, TimeUnit.HOURS)
                .build()

            // UPDATE keeps one work item named epg and applies the new interval and input to it.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "epg",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    work
                )
        }
    }
}
