/*
 * Keeps a shared nullable Reminder state filled: the loop runs forever and loads through
 * ProgramFetcher(2) only while the state is null, so a value, once set, is never replaced.
 */
package app.screens

import I.Z_2
import app.playlist.Reminder
import l4.B_2
import l4.K_2

internal class SetupIpRefresher(
    private val stateHolder: Z_2<Reminder?>,
) {
    suspend fun run() {
        // Re-checks every 20 seconds and loads the value while it is still missing.
        while (true) {
            if (stateHolder.getValue() == null) {
                stateHolder.setValue(B_2.G(K_2.a, ProgramFetcher(2, null)))
            }
            B_2.k(20_000L)
        }
    }
}
