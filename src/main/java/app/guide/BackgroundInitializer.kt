/*
 * Suspends while the channel repository prefetches logos, then returns.
 */
package app.guide

import app.epg.ChannelRepository

private suspend fun backgroundInitializer() {
    ChannelRepository.prefetchAllLogos()
}
