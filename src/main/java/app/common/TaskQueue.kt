/*
 * Background tasks run one at a time in submission order.
 */
package app.common

import java.util.concurrent.Executors

class TaskQueue {
    private val executor = Executors.newSingleThreadExecutor()
    fun submit(task: Runnable) {
        executor.execute(task)
    }
}
