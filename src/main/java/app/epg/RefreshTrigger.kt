/*
 * Calls ChannelRepository.awaitSportsRefresh and suspends until that call returns.
 */
package app.epg

class RefreshTrigger {
    suspend fun run() {
        ChannelRepository.awaitSportsRefresh()
    }
}
