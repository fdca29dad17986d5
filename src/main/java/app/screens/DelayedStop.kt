/*
 * Calls B_2.k(30) and then the task's b(), swallowing any exception from b().
 */
package app.screens

import Z.o_2
import l4.B_2

internal class DelayedStop(
    private val task: o_2,
) {
    suspend fun run() {
        B_2.k(30L)
        runCatching { task.b() }
    }
}
