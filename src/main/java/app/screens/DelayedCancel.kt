/*
 * Calls B_2.k(80) and then the cancel task's b(), swallowing any exception from b().
 */
package app.screens

import Z.o_2
import l4.B_2

internal class DelayedCancel(
    private val cancelTask: o_2,
) {
    suspend fun run() {
        B_2.k(80L)
        runCatching { cancelTask.b() }
    }
}
