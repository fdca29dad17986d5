/*
 * This runs ReportSaver with the context and key on the IO dispatcher, then assigns the returned
 * string to output on the calling context.
 */
package app.screens

import I.Z_2
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrefStringLoader(
    private val context: Context,
    private val key: String,
    private val output: Z_2<String>
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { ReportSaver(context, key)() } .let { output.value = it }
    }
}
