/*
 * Fetches details for one item from the repository and writes them into the state, replacing its
 * value.
 */
package app.guide

import androidx.compose.runtime.MutableState
import app.epg.VodDetails
import app.epg.VodItem
import app.epg.VodRepository

suspend fun loadFileIntoStateJob(sourceFile: VodItem, targetState: MutableState<VodDetails?>) { targetState.value = VodRepository.fetchItemInfo(sourceFile) }
