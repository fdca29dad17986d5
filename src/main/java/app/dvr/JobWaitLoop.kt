/*
 * Polls every 250 ms and stops once jobKey is no longer SCHEDULED, or no active or waiting jobs
 * remain. It also stops when an unfinished active job starts after this one stops, or starts more
 * than 16 s past timeoutMs.
 */
package app.dvr

import kotlinx.coroutines.delay

suspend fun awaitCompletion(
	jobs: () -> List<Recording>,
	finishedEntries: () -> Set<String>,
	jobKey: String,
	isComplete: (String) -> Boolean,
	timeoutMs: Long
) {

	while (true) {
		val countResult = JobScheduler2.countAfter(finishedEntries, jobs, jobKey)
		val current = jobs().find { it.id == jobKey && it.state == RecordingStatus.SCHEDULED } ?: break

		if (countResult.active.size + countResult.waiting == 0) break // nothing remaining

		if (countResult.active.any { !isComplete(it.id) && (it.progStart > current.progStop || it.progStart - timeoutMs > 16000L) }) {
			return
		}

		delay(250)
	}
}
