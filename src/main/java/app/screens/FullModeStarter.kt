/*
 * Only in FULL refresh mode does this run PanelType through B_2.G and then set the state to true;
 * other modes leave the state untouched.
 */
package app.screens

import I.Z_2
import android.content.Context
import app.dvr.DvrRefreshMode
import l4.B_2
import s4.d_2

internal class FullModeStarter(
    private val mode: DvrRefreshMode,
    private val context: Context,
    private val state: Z_2<Boolean>,
) {
    suspend fun run() {
        if (mode != DvrRefreshMode.FULL) return
        B_2.G<Any?>(d_2.l, PanelType(context, null))
        state.setValue(true)
    }
}
