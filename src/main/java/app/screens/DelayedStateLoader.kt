/*
 * After a 500 ms wait, this runs DefaultMovieKind on the default dispatcher, then stores its
 * result in stateHolder back on the caller's context.
 */
package app.screens

import I.m0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class DelayedStateLoader(
    private val stateHolder: m0_2
) {
    suspend fun run() {
        delay(500)
        val watched =
            l4.B_2.G<Any?>(Dispatchers.Default, DefaultMovieKind(2, null))
        stateHolder.value = watched
    }
}
