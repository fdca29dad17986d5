/*
 * The guide grid's rows as GridScreenContent hands them to its lazy column: one GuideRowContent a
 * channel (its cell, then GuideScreenKt.ProgrammeTimeline over the window), given the grid's
 * shared states; recordings holds the keys of the scheduled recordings' programmes.
 */
package app.screens;

import app.dvr.DvrRefreshMode;
import app.playlist.ListState;
import com.alsavia.tytv.ui.ScreenMemo;
import java.util.HashMap;
import java.util.List;

/**
 * Its invoke runs with the lazy column's list scope; the builder does nothing but hand its
 * twenty-one fields to each row.
 */
public final class GuideListBuilder implements functions.Function1 {
    public final recomposer.MutableState items;
    /**
     * The same map instance goes to every row; it is not copied here.
     */
    public final HashMap positions;
    public final recomposer.MutableState epg;
    public final I.d0_2 selectedRow;
    public final ScreenMemo memo;
    public final Z.o_2 focusRequester;
    public final functions.Function2 onPlay;
    /**
     * These values are fixed when the builder is made and go unchanged to every row, so a newer
     * now needs a new builder, while the MutableState nowState can carry a changing value.
     */
    public final long windowEnd;
    public final long now;
    public final long earliestStart;
    public final int liveIndex;
    public final ListState status;
    public final float minuteWidth;
    public final I.e0_2 scrollPosition;
    public final DvrRefreshMode guideActions;
    public final recomposer.MutableState nowState;
    public final recomposer.MutableState channelDialog;
    public final recomposer.MutableState favorites;
    public final recomposer.MutableState recordings;
    public final recomposer.MutableState focusedEntry;
    public final recomposer.MutableState programmeDialog;

    /**
     * Stores each argument by reference; no state is read until invoke.
     */
    public GuideListBuilder(recomposer.MutableState items, HashMap positions, recomposer.MutableState epg, I.d0_2 selectedRow,
            ScreenMemo memo, Z.o_2 focusRequester, functions.Function2 onPlay, long windowEnd, long now, long earliestStart,
            int liveIndex, ListState status, float minuteWidth, I.e0_2 scrollPosition, DvrRefreshMode guideActions,
            recomposer.MutableState nowState, recomposer.MutableState channelDialog, recomposer.MutableState favorites,
            recomposer.MutableState recordings, recomposer.MutableState focusedEntry, recomposer.MutableState programmeDialog) {
        this.items = items;
        this.positions = positions;
        this.epg = epg;
        this.selectedRow = selectedRow;
        this.memo = memo;
        this.focusRequester = focusRequester;
        this.onPlay = onPlay;
        this.windowEnd = windowEnd;
        this.now = now;
        this.earliestStart = earliestStart;
        this.liveIndex = liveIndex;
        this.status = status;
        this.minuteWidth = minuteWidth;
        this.scrollPosition = scrollPosition;
        this.guideActions = guideActions;
        this.nowState = nowState;
        this.channelDialog = channelDialog;
        this.favorites = favorites;
        this.recordings = recordings;
        this.focusedEntry = focusedEntry;
        this.programmeDialog = programmeDialog;
    }

    @Override
    public Object invoke(Object scope) {
        // items is read on every invoke, and that one list object gives both the row count and the
        // list passed to GuideRowContent, so both come from the same read; the MutableState fields
        // go to the row cast to I.Z_2, and items goes as both its list and its state.
        List channels = (List) items.getValue();
        ((v.g) scope).items(channels.size(), null, null, new Q.a_2(-1312458713, new GuideRowContent(channels, positions,
                (I.Z_2) epg, selectedRow, memo, focusRequester, b4.e.of(onPlay), (I.Z_2) items, windowEnd, now, earliestStart,
                liveIndex, status, minuteWidth, scrollPosition, guideActions, (I.Z_2) nowState, (I.Z_2) channelDialog,
                (I.Z_2) favorites, (I.Z_2) recordings, (I.Z_2) focusedEntry, (I.Z_2) programmeDialog), true));
        // The unit is returned because Function1 requires a value; the rows are added only by the
        // items call above.
        return kotlin.Unit.INSTANCE;
    }
}
