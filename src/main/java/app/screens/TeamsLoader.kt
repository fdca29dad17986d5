/*
 * produceState block of the favourite-teams settings (ScoresUiKt.ScoresSettings): the teams of the
 * league that sel holds, loaded by resetAndLoadJob.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.playlist.League

class TeamsLoader(private val sel: I.Z_2<Any?>, continuation: Any?) : b4.e {
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = {
        @Suppress("UNCHECKED_CAST")
        resetAndLoadJob(sel as MutableState<League?>, it)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (body as (Any?, Any?) -> Any?)(p1, p2)
}
