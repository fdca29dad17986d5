/*
 * A single callback class whose constructor-chosen branch decides how one incoming value is
 * written into the shared state holder `state`. Most branches store the argument as it is, such as
 * text, a channel, a group or a sports row. Others store a boolean taken from a focus object. The
 * navigation branches replace the held `Screen` with a new screen, and most of them read the
 * current screen first so it becomes the back target. Every branch passes its argument to
 * `c4.k_2.e` before use and returns `N3.p_2.a`.
 */
package app.screens;

import android.net.Uri;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.player.VodPlay;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.GroupInfo;
import app.playlist.ItemKind;
import app.playlist.Playlist;
import app.playlist.ResumeEntry;
import app.playlist.SportsItem;
import app.playlist.VodItem;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Screen;
import com.alsavia.tytv.ui.ThemeKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * One instance serves exactly one behaviour, fixed by `branch`. Many call sites can share this
 * class and differ only in the branch number they pass.
 */
public final class ValueSetterLambda implements b4.c_2 {
    public final int branch;
    public final I.Z_2 state;

    public ValueSetterLambda(I.Z_2 state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object b(Object obj) {
        N3.p_2 unit = N3.p_2.a;
        I.Z_2 mutableState = this.state;
        // The text branches store the string unchanged, except branch 13. Any branch number above
        // 28 falls through to the playlist handling in `default`.
        switch (branch) {
            case 0:
                String str = (String) obj;
                c4.k_2.e(str, "it");
                mutableState.setValue(str);
                break;
            case 1:
                String str2 = (String) obj;
                c4.k_2.e(str2, "it");
                mutableState.setValue(str2);
                break;
            case 2:
                String str3 = (String) obj;
                c4.k_2.e(str3, "it");
                mutableState.setValue(str3);
                break;
            case 3:
                String str4 = (String) obj;
                c4.k_2.e(str4, "it");
                mutableState.setValue(str4);
                break;
            case 4:
                String str5 = (String) obj;
                c4.k_2.e(str5, "it");
                mutableState.setValue(str5);
                break;
            case 5:
                String str6 = (String) obj;
                c4.k_2.e(str6, "it");
                mutableState.setValue(str6);
                break;
            case 6:
                String str7 = (String) obj;
                c4.k_2.e(str7, "it");
                mutableState.setValue(str7);
                break;
            case 7:
                Z.r_2 focusState = (Z.r_2) obj;
                c4.k_2.e(focusState, "it");
                // The state tracks the boolean from `a()`, so it follows that flag both up and
                // down.
                mutableState.setValue(Boolean.valueOf(focusState.a()));
                break;
            case 8:
                String str8 = (String) obj;
                c4.k_2.e(str8, "it");
                mutableState.setValue(str8);
                break;
            case 9:
                Z.r_2 focusState2 = (Z.r_2) obj;
                I.S0_2 dialogState = CommonKt.dialogState;
                c4.k_2.e(focusState2, "it");
                // The state is only ever set to `TRUE` here, never back to false. Once set, it
                // stays true until other code clears it.
                if (focusState2.a()) {
                    mutableState.setValue(Boolean.TRUE);
                }
                break;
            case 10:
                Z.j_2 focusProperties = (Z.j_2) obj;
                I.S0_2 dialogState2 = CommonKt.dialogState;
                c4.k_2.e(focusProperties, "$this$focusProperties");
                // `canFocus` is evaluated from the state each time this focus-properties block
                // runs, and the result is handed to `c`.
                focusProperties.c(CommonKt.canFocus(mutableState));
                break;
            case 11:
                String str9 = (String) obj;
                c4.k_2.e(str9, "it");
                I.S0_2 dialogState3 = CommonKt.dialogState;
                mutableState.setValue(str9);
                break;
            case 12:
                Z.r_2 focusState3 = (Z.r_2) obj;
                c4.k_2.e(focusState3, "it");
                mutableState.setValue(Boolean.valueOf(focusState3.a()));
                break;
            case 13:
                String str10 = (String) obj;
                c4.k_2.e(str10, "it");
                // Unlike the other text branches, the text first passes through `k4.k_2.n1` with
                // 24 before it is stored.
                mutableState.setValue(k4.k_2.n1(24, str10));
                break;
            case 14:
                String str11 = (String) obj;
                c4.k_2.e(str11, "it");
                mutableState.setValue(str11);
                break;
            case 15:
                Z.r_2 focusState4 = (Z.r_2) obj;
                float f = GuideScreenKt.ListWidthDp;
                c4.k_2.e(focusState4, "it");
                mutableState.setValue(Boolean.valueOf(focusState4.a()));
                break;
            case 16:
                Z.r_2 focusState5 = (Z.r_2) obj;
                RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                c4.k_2.e(focusState5, "it");
                // Stores true when either `a()` or `b()` is true, so the flag is a combination of
                // both.
                mutableState.setValue(Boolean.valueOf(focusState5.a() || focusState5.b()));
                break;
            case 17:
                Channel channel = (Channel) obj;
                RoundedCornerShape roundedCornerShape2 = HomeScreenKt.roundedShape;
                c4.k_2.e(channel, "it");
                mutableState.setValue(channel);
                break;
            case 18:
                GroupInfo groupInfo = (GroupInfo) obj;
                RoundedCornerShape roundedCornerShape3 = HomeScreenKt.roundedShape;
                c4.k_2.e(groupInfo, "it");
                mutableState.setValue(groupInfo);
                break;
            case 19:
                Channel channel2 = (Channel) obj;
                c4.k_2.e(channel2, "it");
                mutableState.setValue(channel2);
                break;
            case 20:
                SportRow sportsRowData = (SportRow) obj;
                c4.k_2.e(sportsRowData, "it");
                mutableState.setValue(sportsRowData);
                break;
            case 21:
                VodPlay vodPlay = (VodPlay) obj;
                c4.k_2.e(vodPlay, "p");
                // The current screen must be read before `setValue`, because it becomes the back
                // target of the new player screen.
                Screen screen = (Screen) mutableState.getValue();
                mutableState.setValue(new VodPlayerScreen(vodPlay, screen));
                break;
            case 22:
                Channel channel3 = (Channel) obj;
                c4.k_2.e(channel3, "c");
                // The channel is wrapped by `R2.D_2.C` with start index 0, and the screen being
                // replaced is kept as the back target.
                mutableState.setValue(new PlayerScreen(R2.D_2.C(channel3), 0, (Screen) mutableState.getValue(), O3.w_2.j));
                break;
            case 23:
                // Multiview: the chosen channel plus one other distinct sports or featured channel
                Channel channel4 = (Channel) obj;
                c4.k_2.e(channel4, "c");
                // The first candidate source is the channels of the sports items held in field `j`
                // of the cache flow's current value.
                Iterable iterable = (Iterable) ((N3.h_2) ((o4.P_2) AppState.cacheState.flow).getValue()).j;
                ArrayList arrayList = new ArrayList(O3.q_2.Y(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((SportsItem) it.next()).channel);
                }
                // Featured entries are strings resolved through `AppState.findChannel`. Ids that
                // resolve to null are dropped.
                Iterable iterable2 = (Iterable) ((o4.P_2) AppState.featuredFlow.flow).getValue();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    AppState appState = AppState.instance;
                    Channel findChannel = AppState.findChannel((String) next);
                    if (findChannel != null) {
                        arrayList2.add(findChannel);
                    }
                }
                // Sports channels come first, then featured ones, so this order decides which
                // candidate is picked.
                ArrayList w0 = O3.o_2.w0(arrayList, arrayList2);
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = w0.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    // Removes every candidate with the same `urlKey` as the chosen channel, so the
                    // chosen channel is never paired with itself.
                    if (!c4.k_2.a(((Channel) next2).getUrlKey(), channel4.getUrlKey())) {
                        arrayList3.add(next2);
                    }
                }
                HashSet hashSet = new HashSet();
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    Object next3 = it4.next();
                    // `HashSet.add` returns false for a key already seen, so only the first
                    // channel for each `urlKey` survives, in order. Example: candidates with keys
                    // [b, a, b, c] and chosen channel a filter to [b, b, c], then dedupe to [b,
                    // c].
                    if (hashSet.add(((Channel) next3).getUrlKey())) {
                        arrayList4.add(next3);
                    }
                }
                // The chosen channel leads the list. It is followed by the deduplicated candidates
                // cut by `O3.o_2.C0` with 1, and the current screen is the back target.
                mutableState.setValue(new MultiView(O3.o_2.w0(R2.D_2.C(channel4), O3.o_2.C0(arrayList4, 1)), (Screen) mutableState.getValue()));
                break;
            case 24:
                List list = (List) obj;
                c4.k_2.e(list, "l");
                // The supplied list is used as it is, with no filtering or deduplication, unlike
                // branch 23.
                mutableState.setValue(new MultiView(list, (Screen) mutableState.getValue()));
                break;
            case 25:
                VodItem vodItem = (VodItem) obj;
                c4.k_2.e(vodItem, "item");
                // Only `MOVIE` opens the movie detail screen. Every other kind, including any new
                // `ItemKind`, opens the show detail screen.
                if (vodItem.kind == ItemKind.MOVIE) {
                    mutableState.setValue(new MovieDetailScreen(vodItem, (Screen) mutableState.getValue()));
                    break;
                } else {
                    mutableState.setValue(new ShowDetailScreen(vodItem, (Screen) mutableState.getValue()));
                    break;
                }
            case 26:
                Recording recording = (Recording) obj;
                c4.k_2.e(recording, "r");
                app.dvr.RecordingScheduler recordingScheduler = app.dvr.RecordingScheduler.instance;
                // Playback needs `rec.m3u8` in the recording's store directory. If that file is
                // missing, the branch leaves the state unchanged.
                File file = new File(app.dvr.RecordingScheduler.getStore().dirFor(recording), "rec.m3u8");
                if (file.exists()) {
                    // Builds a resume entry with several parts. It is keyed `dvr:` plus the
                    // recording id and has kind `MOVIE`. Its subtitle is the channel name, a dot
                    // and the time range from `padStart` to `padStop`. It also carries the file
                    // Uri and the saved `watchedMs`.
                    String str12 = "dvr:" + recording.id;
                    ItemKind itemKind = ItemKind.MOVIE;
                    long padStart = recording.padStart;
                    long padStop = recording.padStop;
                    StringBuilder sb = new StringBuilder();
                    sb.append(recording.channelName);
                    sb.append(" · ");
                    sb.append(ThemeKt.formatTimeRange(padStart, padStop));
                    String uri = Uri.fromFile(file).toString();
                    c4.k_2.d(uri, "toString(...)");
                    // The back target is the current screen only when it already is a
                    // `RecordingsScreen`. Otherwise it is `RecordingsScreen.instance`, so leaving
                    // the player always lands on the recordings list.
                    mutableState.setValue(new VodPlayerScreen(new VodPlay(R2.D_2.C(new ResumeEntry(str12, itemKind, recording.title, sb.toString(), "", uri, recording.watchedMs, android.support.v4.media.session.b_2.w(padStop - padStart, 0L), System.currentTimeMillis(), "")), 0, false), mutableState.getValue() instanceof RecordingsScreen ? (Screen) mutableState.getValue() : RecordingsScreen.instance));
                    break;
                }
                break;
            case 27:
                Z.r_2 focusState6 = (Z.r_2) obj;
                c4.k_2.e(focusState6, "it");
                mutableState.setValue(Boolean.valueOf(focusState6.a()));
                break;
            case 28:
                String str13 = (String) obj;
                c4.k_2.e(str13, "it");
                mutableState.setValue(str13);
                break;
            default:
                // The argument is cast to `Playlist`. The new screen always returns to
                // `SettingsScreen.instance` and ignores the current screen.
                Playlist playlist = (Playlist) obj;
                c4.k_2.e(playlist, "it");
                SettingsScreen settingsScreen = SettingsScreen.instance;
                mutableState.setValue(new AddPlaylistScreen(playlist, settingsScreen));
                break;
        }
        // The result is always the unit value, whichever branch ran and whether or not the state
        // changed.
        return unit;
    }
}
