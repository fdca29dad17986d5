/*
 * Runs a silent AppState.fetchAll and suspends until it returns.
 */
package app.screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SetFlagTrue() : suspend (CoroutineScope) -> Unit {
    /** As the manual guide dialog launches it once the list is saved. */
    constructor(arity: Int, completion: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        AppState.fetchAll(silent = true)
    }
}
