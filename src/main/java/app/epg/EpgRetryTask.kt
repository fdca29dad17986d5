/*
 * Suspends by delegating to ChannelRepository.awaitSportsRefresh.
 */
package app.epg

internal class EpgRetryTask {
    suspend fun run() {
        ChannelRepository.awaitSportsRefresh()
    }
}
