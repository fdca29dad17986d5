/*
 * tryOpen tries to begin an opening and, if refused, lets awaitOthers wait with a timeout for
 * overlapping active jobs before one retry. countAfter gives the job counts used before and after
 * that wait. awaitReady polls opening, buffering and stalled flags to classify the result.
 */
package app.dvr

import kotlinx.coroutines.withTimeoutOrNull

class JobScheduler2 {

	suspend fun awaitReady(
		opening: () -> Boolean,
		buffering: () -> Boolean,
		stalled: () -> Boolean,
	): LoadResult {
		// The 25 s bound only limits the wait. The result comes from the flags afterwards, so
		// timing out while still opening without buffering gives FAILED.
		withTimeoutOrNull(25000L) {
			awaitOpeningCompletion(opening, buffering, stalled)
		}
		return if (!opening()) {
			LoadResult.UNWANTED
		} else if (buffering()) {
			LoadResult.READY
		} else {
			LoadResult.FAILED
		}
	}

	suspend fun tryOpen(
		id: String,
		jobs: () -> List<Recording>,
		isOpen: (String) -> Boolean,
		scheduledIds: () -> Set<String>,
		now: () -> Long,
		begin: (String) -> Boolean,
	): Boolean {
		if (begin(id)) {
			return true
		}
		awaitOthers(id, jobs, isOpen, scheduledIds, now)
		return begin(id)
	}

	// Waits for the overlapping recordings, then returns how many active and waiting ones remain.
	suspend fun awaitOthers(
		id: String,
		jobs: () -> List<Recording>,
		isOpen: (String) -> Boolean,
		scheduledIds: () -> Set<String>,
		now: () -> Long,
	): Int {
		val startTime = now()
		val current = jobs().firstOrNull { it.id == id }
		// Uses the latest start among active jobs that begin before this one stops and within 16
		// s. For example, startTime 1000 and progStart 9000 give 8000, so the wait below lasts at
		// most 28000 ms. With no such job, or no current job, the wait is 20000 ms.
		val latestStart = if (current != null) {
			countAfter(scheduledIds, jobs, id).active
				.filter { it.progStart <= current.progStop && it.progStart - startTime <= 16000L }
				.maxOfOrNull { it.progStart - startTime } ?: 0L
		} else {
			0L
		}
		withTimeoutOrNull(latestStart.coerceAtLeast(0L) + 20000L) {
			awaitCompletion(jobs, scheduledIds, id, isOpen, startTime)
		}
		val remaining = countAfter(scheduledIds, jobs, id)
		return remaining.active.size + remaining.waiting
	}

	companion object {
		@JvmField
		val instance = JobScheduler2()

		@JvmField
		val fallbackInstance = JobScheduler2()

		@JvmStatic
		suspend fun beginOpening(
			s: String,
			jobs: () -> List<Recording>,
			isOpen: (String) -> Boolean,
			scheduledIds: () -> Set<String>,
		): Boolean {
			return instance.tryOpen(s, jobs, isOpen, scheduledIds, { System.currentTimeMillis() }, RecordingOpener.instance::beginOpening)
		}

		// Collects the other recording or scheduled jobs and counts the scheduled ids without a live job.
		@JvmStatic
		fun countAfter(
			scheduledIds: () -> Set<String>,
			jobs: () -> List<Recording>,
			s: String,
		): JobCount {
			val ids = scheduledIds()
			val allJobs = jobs()
			val result = allJobs.filterTo(ArrayList()) {
				it.id != s &&
						(it.state == RecordingStatus.RECORDING ||
								(it.state == RecordingStatus.SCHEDULED && it.id in ids))
			}
			// Ids other than s with no SCHEDULED or RECORDING job are counted: ids {a, b} where
			// only a is recording gives 1.
			val countAfter = ids.count { other ->
				other != s && allJobs.none {
					it.id == other && (it.state == RecordingStatus.SCHEDULED || it.state == RecordingStatus.RECORDING)
				}
			}
			return JobCount(countAfter, result)
		}
	}
}
