/*
 * Dispatchers of the app's background work: publishing recomputed lists and running syncs.
 */
package app.work

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val background: CoroutineDispatcher = Dispatchers.Default
}
