/*
 * Loads a ChannelPlayer for each channel n_2.c1 yields from the merged lists, 400 ms apart, then
 * invokes the first done callback.
 */
package app.guide

import I.d0_2
import L3.n_2
import Y3.w_2
import Z.p_2
import android.content.Context
import android.support.v4.media.session.b_2
import app.epg.Channel
import app.epg.DispatchingLambda
import kotlinx.coroutines.delay

private suspend fun ProbeScanner(
    candidates: List<Channel>,
    existing: List<Channel>,
    devices: MutableList<ChannelPlayer>,
    progress: d0_2,
    context: Context,
    total: d0_2,
    listener: w_2,
    onDone: List<p_2>,
) {
    // Candidates come first, so a duplicate stream key keeps the candidate.
    val merged = (candidates + existing)
        .distinctBy { it.streamKey() }
    for ((i, ch) in n_2.c1(merged, progress.j()).withIndex()) {
        val p = ChannelPlayer(context.applicationContext, ch, b_2.f(i, progress, total), DispatchingLambda(6, listener))
        p.loadChannel(p.channel)
        devices.add(p); delay(400)
    }
    // Gives 1.0 only at index total.j(), 0.0 to every other player in devices.
    for ((idx, dev) in devices.withIndex()) dev.exoPlayer.b0(if (idx == total.j()) 1.0f else 0.0f)
    delay(100); runCatching { onDone[0].b() }
}
