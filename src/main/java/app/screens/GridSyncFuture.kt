/*
 * The VOD grid's paging hook: GridSyncTask calls it when the grid comes within two titles of its
 * end. The catalogues here load a category whole (VodCache.loadCategoryItems, an M3U's split), so
 * there is no further page to ask for.
 */
package app.screens

import android.content.Context

object GridSyncFuture {
    /** from: the index the grid reached; total: how many titles it holds. */
    @JvmStatic
    fun hasDataChanged(context: Context, from: Int, total: Int) = Unit
}
