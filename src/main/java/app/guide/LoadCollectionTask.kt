package app.guide

import androidx.compose.runtime.MutableState
import app.epg.VodItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadCollectionTask(repo: VodItem, state: MutableState<Any?>) {
    // Loading runs on the Default dispatcher; state is assigned afterwards on the caller's
    // context.
    val result = withContext(Dispatchers.Default) { CollectionLoader(repo) }
    // Fall back to the item itself when nothing was loaded.
    state.value = if (result.isNotEmpty()) result else listOf(repo)
}
