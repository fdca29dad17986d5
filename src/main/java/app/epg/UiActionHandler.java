/*
 * Each mode casts first, second and third to the types its body needs and takes its argument from
 * b. The bodies cover a title-matching predicate, playlist and screen selection with a PIN gate
 * for Settings, and PIN saving. They also cover lazy row, column and grid builders, section and
 * manual EPG saving through coroutine launches, a lifecycle observer effect, and routing events to
 * up to three optional callbacks. Most bodies return the shared unit value.
 */
package app.epg;

import app.guide.AwaitCompletionJob;
import app.guide.MultiLambda;
import app.guide.ResumeEventObserver;
import app.guide.SaveRequestTask;
import app.guide.SettingsScreen;
import app.guide.TileContentLambda;
import app.player.ActionTask;
import app.player.ItemTypeFn;
import app.player.OverlayMode;
import app.player.SwitchFunction;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.Screen;
import com.alsavia.tytv.ui.ScreenMemo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Locale;

// One callback class shared by several UI handlers; mode selects the body.
public final class UiActionHandler implements X3.c_2 {

    public final int mode;

    /**
     * The meaning of first, second and third depends on mode. A non-null object that does not fit
     * the mode's casts fails with ClassCastException when b runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public UiActionHandler(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b(Object obj) {
        boolean matches = false;
        K3.o_2 unit = K3.o_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 0: {
                // The predicate is true only for an item of the same kind as first whose
                // lowercased name passes g4.l_2.h0 with second. Its normalizedKey, cut by
                // g4.l_2.L0 at '|', must also equal third.
                VodItem it = (VodItem) obj;
                Y3.l_2.e(it, "it");
                VodKind kind = ((VodItem) first).type;
                if (it.type == kind) {
                    Locale locale = Locale.ROOT;
                    String lowerCase = it.name.toLowerCase(locale);
                    Y3.l_2.d(lowerCase, "toLowerCase(...)");
                    if (g4.l_2.h0(lowerCase, (String) second, false) && g4.l_2.L0(TitleMatcher.normalizedKey(it), '|').equals((String) third)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 1: {
                Playlist p2 = (Playlist) obj;
                Y3.l_2.e(p2, "p");
                // The overlay state is reset to NONE before first receives the channel and the
                // chosen playlist.
                OverlayMode none = OverlayMode.NONE;
                ((I.Z_2) third).setValue(none);
                ((X3.e) first).invoke((Channel) second, p2);
                return unit;
            }
            case 2: {
                v.g lazyRow = (v.g) obj;
                float rowSpacing = GuideScreenKt.rowSpacing;
                Y3.l_2.e(lazyRow, "$this$LazyRow");
                // The list is read from the state in first when the row is built. Item count, keys
                // and content types all come from that same list, and each tile gets the state in
                // second and the modifier in third.
                List list = (List) ((I.Z_2) first).getValue();
                ItemTypeFn itemTypeFn = new ItemTypeFn(4);
                int size = list.size();
                A.V_2 keyLambda = new A.V_2(itemTypeFn, 18, list);
                SwitchFunction contentType = new SwitchFunction(6, list);
                I.Z_2 mutableState = (I.Z_2) second;
                Z.p_2 modifier = (Z.p_2) third;
                TileContentLambda tileContent = new TileContentLambda(list, mutableState, modifier, 0);
                lazyRow.P(size, keyLambda, contentType, new Q.a_2(-1091073711, tileContent, true));
                return unit;
            }
            case 3: {
                Screen screen = (Screen) obj;
                Y3.l_2.e(screen, "target");
                // Only the Settings target can be held back, and every other screen is written to
                // the state in third at once.
                boolean isSettings = screen.equals(SettingsScreen.INSTANCE);
                I.Z_2 mutableState2 = (I.Z_2) third;
                if (isSettings) {
                    ChannelRepository channelRepository = ChannelRepository.INSTANCE;
                    // A PIN is required when a PIN hash is stored and either lockSettings is on,
                    // which defaults to true when the preference is absent, or the active profile
                    // in second is restricted. In that case first gets a prompt and an ActionTask
                    // holding the target and the screen state, and the state is not changed here.
                    if (ChannelRepository.requireStore().getPinHash().length() > 0 && (((SharedPreferences) ChannelRepository.requireStore().prefs)
                            .getBoolean("lockSettings", true) || ((ActiveProfile) ((I.Z_2) second).getValue()).restricted)) {
                        ActionTask openSettings = new ActionTask(screen, 7, mutableState2);
                        ((X3.e) first).invoke("Enter PIN to open Settings", openSettings);
                        return unit;
                    }
                }
                mutableState2.setValue(screen);
                return unit;
            }
            case 4: {
                String it2 = (String) obj;
                Y3.l_2.e(it2, "pin");
                ChannelRepository channelRepository2 = ChannelRepository.INSTANCE;
                // After the PIN is stored, the flag in second becomes true and the value in third
                // is cleared, both before the callback in first runs.
                ChannelRepository.setPin(it2);
                ((I.Z_2) second).setValue(Boolean.TRUE);
                ((I.Z_2) third).setValue(null);
                ((X3.a_2) first).a();
                return unit;
            }
            case 5: {
                v.g lazyColumn = (v.g) obj;
                Y3.l_2.e(lazyColumn, "$this$LazyColumn");
                // Builds a column over the plain list in first and passes the two states in second
                // and third to each tile.
                ItemTypeFn itemTypeFn2 = new ItemTypeFn(11);
                List list2 = (List) first;
                int size2 = list2.size();
                A.V_2 keyLambda2 = new A.V_2(itemTypeFn2, 25, list2);
                SwitchFunction contentType2 = new SwitchFunction(13, list2);
                I.Z_2 mutableState4 = (I.Z_2) second;
                I.Z_2 mutableState3 = (I.Z_2) third;
                TileContentLambda tileContent2 = new TileContentLambda(list2, mutableState4, mutableState3, 1);
                lazyColumn.P(size2, keyLambda2, contentType2, new Q.a_2(-1091073711, tileContent2, true));
                return unit;
            }
            case 6: {
                List list = (List) obj;
                Y3.l_2.e(list, "list");
                SectionRepository sectionRepository = (SectionRepository) second;
                SaveRequestTask saveTask = new SaveRequestTask(sectionRepository, list, null);
                // The save is launched on the scope in first, and third is cleared at once without
                // waiting for the save to finish.
                h4.z_2.w((m4.c_2) first, null, null, saveTask, 3);
                ((I.Z_2) third).setValue(null);
                return unit;
            }
            case 7: {
                List list = (List) obj;
                Y3.l_2.e(list, "list");
                // The list is joined by L3.n_2.V0 with "\n" and written to the manualEpg
                // preference. Then third is set to false and an AwaitCompletionJob is launched on
                // the scope in second.
                String joined = L3.n_2.V0(list, "\n", null, null, null, 62);
                A.p_2.n((SharedPreferences) ((PrefsStore) first).prefs, "manualEpg", joined);
                ((I.Z_2) third).setValue(Boolean.FALSE);
                AwaitCompletionJob job = new AwaitCompletionJob(2, null);
                h4.z_2.w((m4.c_2) second, null, null, job, 3);
                return unit;
            }
            case 8: {
                Y3.l_2.e((I.G_2) obj, "$this$DisposableEffect");
                Context context = (Context) second;
                I.Z_2 mutableState5 = (I.Z_2) third;
                // The observer is built from the context in second and the state in third and
                // added to the lifecycle of the owner in first. The returned A.G0_2 keeps both the
                // owner and the observer.
                ResumeEventObserver observer = new ResumeEventObserver(context, 0, mutableState5);
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) first;
                lifecycleOwner.c().a(observer);
                return new A.G0_2(lifecycleOwner, 4, observer);
            }
            case 9: {
                w.h_2 lazyVerticalGrid = (w.h_2) obj;
                Y3.l_2.e(lazyVerticalGrid, "$this$LazyVerticalGrid");
                // Follows the same pattern as the row and column modes but for a grid, handing the
                // callback in second and the ScreenMemo in third to each tile.
                ItemTypeFn itemTypeFn3 = new ItemTypeFn(17);
                List list3 = (List) first;
                int size3 = list3.size();
                MultiLambda multiLambda = new MultiLambda(itemTypeFn3, 4, list3);
                SwitchFunction contentType3 = new SwitchFunction(22, list3);
                ScreenMemo memo = (ScreenMemo) third;
                X3.c_2 callback = (X3.c_2) second;
                TileContentLambda tileContent3 = new TileContentLambda(list3, callback, memo, 2);
                lazyVerticalGrid.N(size3, multiLambda, contentType3, new Q.a_2(1229287273, tileContent3, true));
                return unit;
            }
            default: {
                f3.h_2 event = (f3.h_2) obj;
                // Events route by type: f3.f_2 to first, f3.g to second and f3.e to third, each
                // skipped when that callback is null. f3.d_2 is accepted and ignored, and any
                // other type throws G3.f_2.
                if (event instanceof f3.f_2) {
                    X3.c_2 callback = (X3.c_2) first;
                    if (callback != null) {
                        callback.b(event);
                    }
                } else if (event instanceof f3.g) {
                    X3.c_2 callback = (X3.c_2) second;
                    if (callback != null) {
                        callback.b(event);
                    }
                } else if (event instanceof f3.e) {
                    X3.c_2 callback = (X3.c_2) third;
                    if (callback != null) {
                        callback.b(event);
                    }
                } else if (!(event instanceof f3.d_2)) {
                    throw new G3.f_2();
                }
                return unit;
            }
        }
    }
}
