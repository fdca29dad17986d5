/*
 * Waits for the owner's job to finish, or returns at once if there is none.
 */
package app.dvr

internal class ConnectionReleaser(
    private val owner: StreamRecorder,
) {
    suspend fun run() {
        owner.job?.join()
    }
}
