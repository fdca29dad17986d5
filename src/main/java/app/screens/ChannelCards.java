/*
 * Cards of the home rows: a channel with the programme on it (marked when it carries a favourite
 * team), and a mood card of a channel. OK runs onClick.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.playlist.Channel;
import app.playlist.ChannelCard2;
import app.playlist.Program;

import kotlin.jvm.functions.Function0;

public final class ChannelCards {
    /** Space between the cards of a row, in dp. */
    public static final float cardSpacing = 12.0f;

    private ChannelCards() {
    }

    public static final void ChannelRow(Channel channel, Program program, boolean favorite, U.o_2 modifier, Function0 onClick,
            ComposerImpl composer, int changed) {
        composer.W(-1398451046);
        U.o_2 card = androidx.compose.foundation.a_2.e(modifier, null, onClick, null);
        if (favorite) {
            card = U.Handler.add(card, "favorite", node -> node.semantics.add("favorite"));
        }
        U.Ui.leaf(composer, "ChannelCard", card, program == null ? channel.name : channel.name + " \u00b7 " + program.title);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ChannelRow(channel, program, favorite, modifier, onClick, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static final void CardRow(ChannelCard2 card, U.o_2 modifier, Function0 onClick, ComposerImpl composer, int changed) {
        composer.W(-511764853);
        U.Ui.leaf(composer, "MoodCard", androidx.compose.foundation.a_2.e(modifier, null, onClick, null),
                card.title + " \u00b7 " + card.channel.name);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                CardRow(card, modifier, onClick, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
