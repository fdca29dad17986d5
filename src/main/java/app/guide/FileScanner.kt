/*
 * Saves the categories one at a time on the IO dispatcher, then reloads the repository once; an
 * empty list only reloads.
 */
package app.guide

import app.epg.VodCategory
import app.epg.VodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileScanner(private val files: List<VodCategory>) {
    suspend fun run() {
        for (file in files) withContext(Dispatchers.IO) { VodRepository.saveCategory(file) }
        VodRepository.reload()
    }
}
