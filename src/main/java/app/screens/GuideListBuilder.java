/*
 * The guide grid's rows as GridScreenContent hands them to its lazy column: one row a channel, its
 * name in a cell as wide as GuideScreenKt.ListWidthDp, then GuideScreenKt.ProgrammeTimeline over
 * the window. Each row's FocusRequester is kept in the shared positions map under its index, so
 * RestoreScrollPosition can focus a row; the grid's own requester sits on the live row.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import app.dvr.DvrRefreshMode;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ListState;
import app.playlist.Program;
import app.util.CloseUtils;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GuideListBuilder implements functions.Function1 {
    public final recomposer.MutableState items;
    public final HashMap positions;
    public final recomposer.MutableState epg;
    public final I.d0_2 selectedRow;
    public final ScreenMemo memo;
    public final Z.o_2 focusRequester;
    public final functions.Function2 onPlay;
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
        List channels = (List) items.getValue();
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composer, changed) -> {
            row(channels, ((Number) index).intValue(), (ComposerImpl) composer);
            return kotlin.Unit.INSTANCE;
        };
        ((v.g) scope).items(channels.size(), null, null, new Q.a_2(-1312458713, row, true));
        return kotlin.Unit.INSTANCE;
    }

    /** One channel's row; the keys of the recordings mark their programmes' cards. */
    private void row(List channels, int index, ComposerImpl composer) {
        Channel channel = (Channel) channels.get(index);
        Z.o_2 rowRequester = index == Math.max(liveIndex, 0) ? focusRequester
                : (Z.o_2) positions.computeIfAbsent(index, k -> new Z.FocusRequester());
        positions.put(index, rowRequester);
        Set marked = new HashSet();
        for (Object r : (List) recordings.getValue()) {
            app.dvr.Recording recording = (app.dvr.Recording) r;
            marked.add(recording.channelRef + "|" + recording.progStart);
        }
        List entries = AppState.programmesFor(channel);
        long windowStart = GuideScreenKt.scrollTime(scrollPosition);
        long nowMillis = ((Number) nowState.getValue()).longValue();
        U.o_2 modifier = androidx.compose.ui.focus.a_2.b(U.l_2.a, rowRequester);
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
            ComposerImpl cc = (ComposerImpl) c;
            ThemeKt.Label(channel.name, 14, Orbit.textPrimary(), false,
                    androidx.compose.foundation.layout.g.m(U.l_2.a, GuideScreenKt.ListWidthDp), 1, cc, 0, 0);
            GuideScreenKt.ProgrammeTimeline(channel, entries, windowStart, windowEnd, nowMillis, earliestStart,
                    channel.catchupDays > 0 || channel.catchup != null && !channel.catchup.isEmpty(), index, status,
                    !entries.isEmpty(), memo, "guide:" + channel.key(), minuteWidth, marked,
                    b4.c_2.of(entry -> {
                        focusedEntry.setValue(entry);
                        selectedRow.setIntValue(index);
                        return kotlin.Unit.INSTANCE;
                    }),
                    b4.c_2.of(step -> {
                        GuideScreenKt.setScrollTime(Math.max(GuideScreenKt.scrollTime(scrollPosition)
                                + ((Number) step).intValue() * 1800000L, earliestStart), scrollPosition);
                        return kotlin.Unit.INSTANCE;
                    }),
                    b4.c_2.of(entry -> {
                        channelDialog.setValue(channel);
                        return kotlin.Unit.INSTANCE;
                    }),
                    b4.c_2.of(entry -> {
                        Program program = (Program) entry;
                        // A programme opens its dialog (watch live, record, catch-up, reminder)
                        // through GuideSelectHandler's pick; the empty row's card plays the channel.
                        if (program == null) {
                            onPlay.invoke(CloseUtils.toTarget(channel), 0);
                        } else {
                            new GuideSelectHandler(guideActions, channel, programmeDialog, 0).invoke(program);
                        }
                        return kotlin.Unit.INSTANCE;
                    }),
                    cc, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        U.Ui.node(composer, "Row", null, modifier, null, content, null);
    }
}
