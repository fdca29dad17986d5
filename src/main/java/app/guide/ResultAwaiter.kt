/*
 * Suspends until the channel repository's sports refresh call returns.
 */
package app.guide

import app.epg.ChannelRepository

private suspend fun resultAwaiter() {
    ChannelRepository.awaitSportsRefresh()
}
