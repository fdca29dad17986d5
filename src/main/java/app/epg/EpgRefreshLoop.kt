/*
 * Each minute while the scope is active, checks whether a refresh is needed and starts a sync if
 * so.
 */
package app.epg

import kotlinx.coroutines.isActive

internal class EpgRefreshLoop {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        while (scope.isActive) {
            kotlinx.coroutines.delay(60_000L)
            if (ChannelRepository.needsRefresh()) {
                ChannelRepository.startSportsSync()
            }
        }
    }
}
