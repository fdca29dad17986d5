/*
 * Cancels the service's job when one is present.
 */
package app.dvr

internal suspend fun delayedInvoker(
	service: StreamRecorder,
) {

	service.job?.cancel()
}
