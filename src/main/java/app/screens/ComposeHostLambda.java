/*
 * A card of the Theater home's Sports row (SportsSection, kind 2), drawn for each item that
 * ContentSection hands it (index, item, modifier): its label, marked LIVE while it is among the
 * schedule row's live items. OK hands the item to onSelect.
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
        String title = (row.live.contains(item) ? "LIVE  " : "") + ((LabelSource) item).label();
        U.o_2 card = androidx.compose.foundation.a_2.e((U.o_2) modifier, null, (b4.a_2) () -> onSelect.invoke(item), null);
        U.Ui.leaf(c, "Card", card, title);
        return N3.p_2.a;
    }
}
