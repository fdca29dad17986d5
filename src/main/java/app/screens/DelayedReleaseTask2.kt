/*
 * After a 50 ms pause, calls b() on requester once and discards anything it throws.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
private fun DelayedReleaseTask2(requester: Z.o_2) {
    LaunchedEffect(Unit) {
        kotlinx.coroutines.delay(50)
        try { requester.b() } catch (e: Throwable) {}
    }
}
