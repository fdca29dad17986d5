/*
 * Two two-argument callbacks that share one MutableState. Mode 0 turns a channel and a past
 * program into a one-entry VOD playlist pointing at the archive URL, then opens a VodPlayerScreen
 * whose back target is the current screen. Other modes check the stored pin: with none set they
 * run the action at once, otherwise they store the (title, action) pair so a prompt can ask first.
 */
package app.screens;

import app.player.VodPlay;
import app.playlist.AppState;
import app.playlist.ArchiveUrls;
import app.playlist.Channel;
import app.playlist.ItemKind;
import app.playlist.Program;
import app.playlist.ResumeEntry;
import com.alsavia.tytv.ui.Screen;
import com.alsavia.tytv.ui.ThemeKt;
import functions.Function0;
import functions.Function2;
import intrinsics.Intrinsics;
import lang.Pair;
import lang.Unit;
import recomposer.MutableState;
import text.Regex;
import util.CommonHelpers;

import java.util.List;

/** plays a past program from the archive, or asks for the pin before running an action */
public final class CatchupLaunchAction implements b4.Function2 {
    public final int mode;
    /**
     * Holds the current Screen in mode 0 and the pending (title, action) pin request otherwise.
     */
    public final MutableState screenState;

    public CatchupLaunchAction(MutableState screenState, int mode) {
        this.mode = mode;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MutableState screenState = this.screenState;
        switch (this.mode) {
            case 0:
                Channel channel = (Channel) obj;
                Program program = (Program) obj2;
                Intrinsics.checkNotNullParameter(channel, "c");
                Intrinsics.checkNotNullParameter(program, "p");
                Regex regex = ArchiveUrls.liveUrlPattern;
                long start = program.start;
                long stop = program.stop;
                // buildUrl can return null for this channel and span, and then nothing changes.
                String buildUrl = ArchiveUrls.buildUrl(channel, start, stop);
                if (buildUrl != null) {
                    // The key joins the channel's URL key and the start time, e.g. key k and start
                    // 5000 give "catchup:k@5000", so each past program gets its own resume entry.
                    String resumeKey = "catchup:" + channel.getUrlKey() + "@" + start;
                    ItemKind itemKind = ItemKind.MOVIE;
                    String timeRange = ThemeKt.formatTimeRange(start, stop);
                    String name = channel.name;
                    String subtitle = name + " · " + timeRange;
                    long currentTimeMillis = System.currentTimeMillis();
                    String title = program.title;
                    // The resume position is 0 and the length is stop minus start, so a program
                    // from 1000 to 4600 gives 3600, in the same units as start and stop.
                    List entries = CommonHelpers.listOf(new ResumeEntry(resumeKey, itemKind, title, subtitle, channel.logo, buildUrl, 0L, stop - start, currentTimeMillis, ""));
                    // The current screen is read before it is replaced, so the player can return
                    // to it.
                    screenState.setValue(new VodPlayerScreen(new VodPlay(entries, 0, false), (Screen) screenState.getValue()));
                }
                return unit;
            default:
                String title = (String) obj;
                Function0 onOk = (Function0) obj2;
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(onOk, "ok");
                AppState appState = AppState.instance;
                // An empty pin means there is no lock: the action runs and the state is left
                // alone.
                if (AppState.getStore().getPin().length() == 0) {
                    onOk.invoke();
                    return unit;
                }
                screenState.setValue(new Pair(title, onOk));
                return unit;
        }
    }
}
