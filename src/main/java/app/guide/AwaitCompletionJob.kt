/*
 * Suspends the caller until the channel repository's sports refresh call returns.
 */
package app.guide

import app.epg.ChannelRepository

suspend fun awaitCompletionJob() { ChannelRepository.awaitSportsRefresh() }
