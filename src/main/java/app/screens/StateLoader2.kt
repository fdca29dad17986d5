/*
 * Writes into the given state the result of B_2.G for a FilteredItemsLoader over the category.
 */
package app.screens

import I.m0_2
import app.playlist.CatalogCategory
import l4.B_2
import l4.K_2

internal class StateLoader2(
    private val source: CatalogCategory,
) {
    suspend fun load(scope: m0_2<Any?>) {
        scope.setValue(B_2.G(K_2.a, FilteredItemsLoader(source, null)))
    }
}
