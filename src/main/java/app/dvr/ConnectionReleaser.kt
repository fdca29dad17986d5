/*
 * Waits for the owner's job to finish, or returns at once if there is none.
 */
package app.dvr

internal class ConnectionReleaser(
    private val owner: RecordingFile,
) {
    suspend fun run() {
        owner.job?.join()
    }
}
