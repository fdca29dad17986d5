/*
 * Fetch state of each guide source URL (failures, next fetch, validators, counts), restored from
 * guide-fetch.bin and consulted before a source is downloaded again.
 */
package app.remote.server

import app.playlist.SyncState

class GuideCache {
    val entries = HashMap<String, SyncState>()
}
