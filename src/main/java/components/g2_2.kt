/*
 * produceState block of the home screen's channel row: what plays now on the channels, grouped by mood, milder for a
 * kids profile, worked out off the main thread by CombinedLoader.
 */
package components

import androidx.compose.runtime.MutableState
import app.screens.CombinedLoader
import kotlinx.coroutines.Dispatchers

class g2_2(private val channelsState: I.Z_2<*>, private val profileState: I.Z_2<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        (receiver as MutableState<Any?>).value = l4.B_2.G<Any?>(Dispatchers.Default, CombinedLoader(channelsState, profileState, null))
    }
}
