package app.guide

import androidx.compose.runtime.ProduceStateScope
import app.epg.VodItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Computes the rows on the default dispatcher and publishes them to the produced state. */
suspend fun launchUpdateState(state: ProduceStateScope<List<VodItem>>) {
    // Rows are built off the caller's thread; only the state assignment happens back here.
    val rows = withContext(Dispatchers.Default) { LoadSeriesCoroutine() }
    state.value = rows
}
