/*
 * Unless onboarding is already complete, copies every value of mayContainPendingTile into
 * alreadyDone while the lifecycle is at least STARTED.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal class WaitForStarted(
    val onboardingComplete: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val mayContainPendingTile: StateFlow<Boolean>,
    val alreadyDone: MutableState<Boolean>,
) {
    suspend fun run() {
        if (onboardingComplete) return
        // repeatOnLifecycle cancels the collection on stop, restarts it on the next start, and
        // returns only once the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            mayContainPendingTile.collect { alreadyDone.value = it }
        }
    }
}
