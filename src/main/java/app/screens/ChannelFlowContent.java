/*
 * Lays out one themed card per pick inside a FlowRow, labelling each game as live or as a
 * countdown from the captured now time. Each card's click handler is a remembered DispatchingTask
 * built from the pick's channel, onPick and the pick. Its modifier comes from modifierFor, using a
 * key that is unique per game and position.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import app.playlist.Channel;
import app.playlist.DispatchingTask;
import app.playlist.Game;
import app.playlist.Pick;

import java.util.Iterator;
import java.util.List;

public final class ChannelFlowContent implements b4.f_2 {
    public final List picks;
    public final long now;
    public final b4.e onPick;
    public final b4.c_2 modifierFor;

    public ChannelFlowContent(List picks, long now, b4.e onPick, b4.c_2 modifierFor) {
        this.picks = picks;
        this.now = now;
        this.onPick = onPick;
        this.modifierFor = modifierFor;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        u.E_2 flowRowScope = (u.E_2) scope;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int intValue = ((Number) changed).intValue();
        c4.k_2.e(flowRowScope, "$this$FlowRow");
        // When the flag test passes and C() is true, the composer skips through P() and no cards
        // are emitted again.
        if ((intValue & 17) == 16 && composerImpl.C()) {
            composerImpl.P();
        } else {
            Iterator it = this.picks.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow, and in that case the loop ends by
                // throwing.
                if (index < 0) {
                    O3.p_2.X();
                    throw null;
                }
                Pick pick = (Pick) next;
                c4.k_2.e(pick, "p");
                Game game = pick.game;
                // Games whose hasNoState() is true show their summary with a LIVE tag. Other games
                // show "away at home" and the whole minutes until start, passed through b_2.w with
                // 0L; (startTime - now) / 60000 uses integer division, so a start 150000 ms ahead
                // gives 2.
                String label = game.hasNoState() ? ComposeUtils.concat(game.getSummary(), " \u00b7 LIVE") : ComposeUtils.buildLabel(android.support.v4.media.session.b_2.w((game.startTime - this.now) / 60000, 0L), " min", new StringBuilder().append(game.away.name).append(" at ").append(game.home.name).append(" \u00b7 in "));
                Channel channel = pick.channel;
                // A channel adds a play-arrow prefix; a missing channel adds a no-channel suffix
                // instead.
                String withIcon = ComposeUtils.concat((channel != null ? 1 : 0) != 0 ? "\u25b6 " : "", label);
                String suffix = "";
                if (channel == null) {
                    suffix = " \u00b7 no channel found";
                }
                String text = ComposeUtils.concat(withIcon, suffix);
                composerImpl.U(-519279117);
                boolean anyChanged = composerImpl.i(channel) | composerImpl.g(this.onPick) | composerImpl.i(pick);
                Object remembered = composerImpl.L();
                // The task is rebuilt when the channel, onPick or pick changed, or when nothing
                // was stored yet; otherwise the stored instance is reused.
                if (anyChanged || remembered == I.l_2.a) {
                    remembered = new DispatchingTask(channel, this.onPick, pick, 12);
                    composerImpl.e0(remembered);
                }
                b4.a_2 onClick = (b4.a_2) remembered;
                composerImpl.q(false);
                // The index in the key keeps keys distinct when one game appears twice. The
                // highlight flag is true only for a live game that has a channel.
                ThemeKt.ThemedCard(text, onClick, (U.o_2) this.modifierFor.b("gf:" + game.gameId + "#" + index), channel != null && game.hasNoState(), false, null, null, composerImpl, 0, 112);
                index = nextIndex;
            }
        }
        return N3.p_2.a;
    }
}
