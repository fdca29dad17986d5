/* The live player's status lines while an open waits on the provider (StreamOpener). */
package app.player

object K {
    object Slot {
        const val WAIT_PROVIDER_STALL = "Waiting for your provider to close the channel that stalled…"
        const val WAIT_RELEASE = "Waiting for your provider to release the last channel…"
    }

    object Zap {
        const val WAIT_WINDOW = "Waiting for your provider's connection limit…"
    }
}
