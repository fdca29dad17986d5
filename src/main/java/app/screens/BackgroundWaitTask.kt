/*
 * Yields for exactly one frame; pageLoadTask passes it as its wait step.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos

internal suspend fun backgroundWaitTask() {
                // Suspends until the next frame
                withFrameNanos { }
}
