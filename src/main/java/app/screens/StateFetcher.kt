/*
 * Writes into the given state the result of B_2.G for a ProviderLoadCoroutine built from the
 * Reminder.
 */
package app.screens

import I.m0_2
import app.playlist.Reminder
import l4.B_2
import l4.K_2

internal class StateFetcher(
    private val source: Reminder,
) {
    suspend fun fetch(scope: m0_2<Any?>) {
        scope.setValue(B_2.G(K_2.a, ProviderLoadCoroutine(source, null)))
    }
}
