/*
 * This runs ReportSaver with the context and key on the IO dispatcher, then assigns the returned
 * string to output on the calling context.
 */
package app.screens

import I.Z_2
import android.content.Context
import kotlinx.coroutines.Dispatchers

class PrefStringLoader(
    private val context: Context,
    private val key: String,
    private val output: Z_2<String>
) {
    suspend fun run() {
        l4.B_2.G<String>(Dispatchers.IO, ReportSaver(context, key, null)) .let { output.value = it }
    }
}
