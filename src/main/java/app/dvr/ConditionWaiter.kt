/*
 * Polls every 250 ms while opening but neither buffering nor stalled.
 */
package app.dvr

import kotlinx.coroutines.delay

internal suspend fun awaitOpeningCompletion(
	opening: () -> Boolean,
	buffering: () -> Boolean,
	stalled: () -> Boolean
) {

	while (opening() && !buffering() && !stalled()) {
		delay(250)
	}
}
