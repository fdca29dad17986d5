/*
 * A card of the Theater home's Sports row (SportsSection, kind 2), drawn for each item that
 * ContentSection hands it (index, item, modifier): the game's ProgrammeCard (channel, programme,
 * LIVE with its time left, or its start). OK plays the card's channel with its backups (onPlay).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ScheduleRow;

public final class ComposeHostLambda implements kotlin.jvm.functions.Function5 {
    public final ScheduleRow row;
    public final long now;
    public final kotlin.jvm.functions.Function2 onPlay;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int kind;

    public ComposeHostLambda(ScheduleRow row, long now, kotlin.jvm.functions.Function2 onPlay, kotlin.jvm.functions.Function1 onSelect, int kind) {
        this.row = row;
        this.now = now;
        this.onPlay = onPlay;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item, Object modifier, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        app.playlist.ChannelCard card = ((GameItem) item).card;
        java.util.List channels = O3.o_2.w0(java.util.Collections.singletonList(card.channel), card.backups);
        com.alsavia.tytv.ui.ThemeKt.FocusCard(() -> onPlay.invoke(channels, 0), (U.o_2) modifier, null, false, 0.0f, 1.01f, null,
                Q.b_2.c(1598191113, new ProgrammeCard(card, now, false), c), c, 12779520, 88);
        return N3.p_2.a;
    }
}
