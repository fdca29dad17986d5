/*
 * Holds eight Compose content bodies in one class and picks one by `mode` each time `h` is called
 * with a receiver scope, a ComposerImpl and an int of flags. The bodies are a locked-groups rail
 * button, a search rail button, a playlist switcher dialog, a focus-card label, a PIN settings
 * row, a crash report dialog, an update check row and an episode card. The three captured objects
 * are stored in `first`, `second` and `third`, and each mode casts them to its own types, so the
 * constructor used must match the mode that will run. Every branch keeps the composer's calls
 * balanced and returns K3.o_2.a.
 */
package app.guide;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.ActionFunction;
import app.data.Checking;
import app.epg.DownloadState;
import app.epg.Episode;
import app.epg.Failed;
import app.epg.PlaylistItem;
import app.epg.ResumeEntry;
import app.epg.UpToDate;
import app.epg.UpdateManager;
import app.epg.VodItem;
import app.player.ActionTask;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Composable lambda bodies; the mode picks which one runs.
public final class ComposeSlot implements X3.f_2 {
    /**
     * Selects the branch of `h`. Modes 0 to 6 have their own case, and any other value, including
     * 7, falls to the episode card in `default`.
     */
    public final int mode;
    /**
     * Untyped capture whose meaning depends on `mode`. In the four-argument constructor it
     * receives the third argument, not the first.
     */
    public final Object first;
    /**
     * Untyped capture filled from the first argument of the four-argument constructor. Modes 2 and
     * 5 read it as a List and a String.
     */
    public final Object second;
    /**
     * Untyped capture filled from the second argument of the four-argument constructor.
     */
    public final Object third;

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        String str;
        // Each case casts `first`, `second` and `third` to different types. Creating an instance
        // with one mode's constructor and running another mode fails with a ClassCastException.
        switch (this.mode) {
            case 0:
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                Y3.l_2.e(item, "$this$item");
                // The body runs unless the flags masked with 17 equal 16 and B() returns true. For
                // example, flags 16 give 16, so B() decides. Flags 17 or 0 give 17 or 0, so the
                // body always runs.
                if ((intValue & 17) != 16 || !composerImpl.B()) {
                    // `first` is read as a state holding a Number. Its int value is combined with
                    // the two label fragments through A.p_2.i to build the button text.
                    String format = A.p_2.i(((Number) ((I.Z_2) this.first).getValue()).intValue(), "Locked groups (", ")");
                    Orbit orbit = Orbit.INSTANCE;
                    orbit.getClass();
                    long j = Orbit.getTheme().mutedColor;
                    // `second` is a function from a key string to a modifier. The key
                    // "rail:locked" identifies this button to it.
                    U.o_2 modifier = (U.o_2) ((X3.c_2) second).b("rail:locked");
                    composerImpl.U(2091702757);
                    X3.e composeLambda = (X3.e) this.third;
                    // The click wrapper is reused from the previous pass unless `third` changed or
                    // the slot still holds the marker I.l_2.a. In either of those cases a new
                    // ChannelStats is built and stored with e0.
                    boolean changed = composerImpl.f(composeLambda);
                    Object obj4 = composerImpl.K();
                    if (changed || obj4 == I.l_2.a) {
                        obj4 = new ChannelStats(2, composeLambda);
                        composerImpl.e0(obj4);
                    }
                    // Closes the group opened by U(2091702757), so the U and p calls stay paired
                    // before MenuButton is emitted.
                    composerImpl.p(false);
                    HomeScreenKt.MenuButton(format, "🔒", false, null, j, null, modifier, (X3.a_2) obj4, composerImpl, 432, 40);
                } else {
                    composerImpl.P();
                }
                return K3.o_2.a;
            case 1:
                v.c_2 item2 = (v.c_2) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Y3.l_2.e(item2, "$this$item");
                if ((intValue2 & 17) != 16 || !composerImpl2.B()) {
                    // Builds the search button modifier from the focus requester in `third`,
                    // chained with the modifier that `second` returns for "rail:search". The
                    // three-argument Z.p_2 constructor stores those captures in that order.
                    U.o_2 d = androidx.compose.ui.focus.a_2.b(U.l_2.a, (Z.p_2) this.third).e((U.o_2) ((X3.c_2) second).b("rail:search"));
                    composerImpl2.U(2091630750);
                    X3.c_2 action0 = (X3.c_2) this.first;
                    // The same reuse rule as mode 0 applies here. PlayerHolder(9, first) is
                    // rebuilt only when `first` changes or no value has been stored yet.
                    boolean z2 = composerImpl2.f(action0);
                    Object obj5 = composerImpl2.K();
                    if (z2 || obj5 == I.l_2.a) {
                        obj5 = new PlayerHolder(9, action0);
                        composerImpl2.e0(obj5);
                    }
                    composerImpl2.p(false);
                    HomeScreenKt.MenuButton("Search", "⌕", false, null, 0L, null, d, (X3.a_2) obj5, composerImpl2, 438, 56);
                } else {
                    composerImpl2.P();
                }
                return K3.o_2.a;
            case 2:
                u.r_2 OrbitDialog = (u.r_2) obj;
                ComposerImpl composerImpl3 = (ComposerImpl) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Y3.l_2.e(OrbitDialog, "$this$OrbitDialog");
                // The playlist switcher dialog body. `second` is the list of PlaylistItem, `third`
                // is the current playlist id and `first` is the handler passed to each row's click
                // task.
                if ((intValue3 & 17) != 16 || !composerImpl3.B()) {
                    ThemeKt.styledText("Switch playlist", 20, 0L, true, null, 0, composerImpl3, 3126, 52);
                    composerImpl3.U(2069115337);
                    Object obj6 = composerImpl3.K();
                    I.T_2 emptyMarker = I.l_2.a;
                    // The focus requester is created once through A.p_2.e when the slot holds the
                    // marker, and is then reused on later passes. The same requester is later
                    // attached to the selected row and handed to FocusEffect.
                    Z.p_2 focusRequester = (Z.p_2) (obj6 == emptyMarker ? A.p_2.e(composerImpl3) : obj6);
                    composerImpl3.p(false);
                    List list = (List) this.second;
                    String str2 = (String) this.third;
                    // The current playlist stays selected only if it is still in the list.
                    str = "";
                    // An empty list skips the search and leaves the selection at "". A matching id
                    // stops the loop at the first PlaylistItem whose id equals `third`.
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            PlaylistItem playlistItem = (PlaylistItem) it.next();
                            if (Y3.l_2.a(playlistItem.id, str2)) {
                                str = str2;
                                break;
                            }
                        }
                    }
                    // The combined row always comes first, followed by one (id, name) pair per
                    // playlist in list order. For example, a list [p1, p2] with current id "p2"
                    // gives rows "", p1 and p2, and only p2 is marked selected.
                    List listOf = S2.t_2.f0(new K3.h_2("", "All playlists combined"));
                    // L3.p_2.B0(list, 10) supplies the initial capacity of the mapped list.
                    ArrayList arrayList = new ArrayList(L3.p_2.B0(list, 10));
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        PlaylistItem playlistItem2 = (PlaylistItem) it2.next();
                        arrayList.add(new K3.h_2(playlistItem2.id, playlistItem2.name));
                    }
                    ArrayList plus = L3.n_2.X0(listOf, arrayList);
                    L3.x_2 initialValue = L3.x_2.j;
                    composerImpl3.U(2069127577);
                    Object obj8 = composerImpl3.K();
                    Object obj9 = obj8;
                    // The ChoiceCallback is built only on the first pass and then reused, because
                    // this group has no change check.
                    if (obj8 == emptyMarker) {
                        ChoiceCallback choiceCallback = new ChoiceCallback(2, null);
                        composerImpl3.e0(choiceCallback);
                        obj9 = choiceCallback;
                    }
                    composerImpl3.p(false);
                    // e2 comes from I.d_2.R with L3.x_2.j as its initial value and the playlist
                    // list as input. It is passed to every row's PlaylistItemContent.
                    I.Z_2 e2 = I.d_2.R(initialValue, list, (X3.e) obj9, composerImpl3);
                    composerImpl3.U(2069136025);
                    Iterator it3 = plus.iterator();
                    while (it3.hasNext()) {
                        K3.h_2 pair2 = (K3.h_2) it3.next();
                        String str3 = (String) pair2.j;
                        String str4 = (String) pair2.k;
                        // A row counts as selected only when its id equals the resolved `str`,
                        // never the raw `third`. An id missing from the list therefore highlights
                        // the combined row.
                        boolean areEqual = Y3.l_2.a(str3, str);
                        U.o_2 modifier2 = U.l_2.a;
                        U.o_2 c = androidx.compose.foundation.layout.g.c(modifier2, 1.0f);
                        // Only the selected row carries the focus requester, so the one-time focus
                        // request lands there. Other rows keep the plain modifier.
                        U.o_2 j2 = Y3.l_2.a(str3, str) ? androidx.compose.ui.focus.a_2.b(modifier2, focusRequester) : modifier2;
                        composerImpl3.U(1454950198);
                        boolean z3 = composerImpl3.f(str3);
                        X3.a_2 action02 = (X3.a_2) this.first;
                        // The click task is rebuilt when either the row id or the handler changes.
                        // It captures the row id, so clicking a row passes that row's id with code
                        // 6.
                        boolean z4 = z3 | composerImpl3.f(action02);
                        Object obj10 = composerImpl3.K();
                        Object obj11 = obj10;
                        if (z4 || obj10 == emptyMarker) {
                            ActionTask actionTask = new ActionTask(str3, 6, action02);
                            composerImpl3.e0(actionTask);
                            obj11 = actionTask;
                        }
                        composerImpl3.p(false);
                        // The row content is built from the row id, the selected id, the row name
                        // and e2.
                        ThemeKt.themedSurface((X3.a_2) obj11, c.e(j2), null, areEqual, 0.0f, 1.02f, null, Q.b_2.c(-510899807, new PlaylistItemContent(str3, str, str4, e2, 5), composerImpl3), composerImpl3, 12779520, 84);
                    }
                    // A.p_2.f opens the group with key 2069157276 and returns the slot value. The
                    // FocusEffect is created once with the shared focus requester and is closed by
                    // the p(false) that follows.
                    Object obj12 = A.p_2.f(2069157276, composerImpl3, false);
                    Object obj13 = obj12;
                    if (obj12 == emptyMarker) {
                        obj13 = new FocusEffect(focusRequester, null);
                        composerImpl3.e0(obj13);
                    }
                    composerImpl3.p(false);
                    // The fixed key K3.o_2.a is passed, so the same FocusEffect instance is used
                    // on every recomposition.
                    I.d_2.e((X3.e) obj13, composerImpl3, K3.o_2.a);
                } else {
                    composerImpl3.P();
                }
                return K3.o_2.a;
            case 3:
                u.m_2 FocusCard = (u.m_2) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Y3.l_2.e(FocusCard, "$this$FocusCard");
                if ((intValue4 & 17) != 16 || !composerImpl4.B()) {
                    // The label is marked when the String value of the state in `first` equals
                    // `third`, so the card for the current choice is highlighted. `second`
                    // supplies the displayed text.
                    boolean areEqual2 = Y3.l_2.a((String) ((I.Z_2) this.first).getValue(), (String) this.third);
                    ThemeKt.styledText((String) this.second, 14, 0L, areEqual2, androidx.compose.foundation.layout.a_2.i(U.l_2.a, 12, 7), 0, composerImpl4, 24624, 36);
                } else {
                    composerImpl4.P();
                }
                return K3.o_2.a;
            case 4:
                v.c_2 item3 = (v.c_2) obj;
                ComposerImpl composerImpl5 = (ComposerImpl) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Y3.l_2.e(item3, "$this$item");
                // The PIN settings row. `first` is the PIN-set flag, `second` is the state toggled
                // by the set/change card and `third` is the lock-settings flag.
                if ((intValue5 & 17) != 16 || !composerImpl5.B()) {
                    u.A_2 arrangement = u.h_2.a;
                    RowMeasurePolicy d2 = u.z_2.a(new u.e(10), U.b_2.s, composerImpl5, 6);
                    // Node set-up shared with modes 5, 6 and default. The composer's P field is
                    // read as a key. When O is true a new node is created through l(factory),
                    // otherwise h0 is called. The measure policy, locals and modifier are then set
                    // with b0, and the key is written only when O is true or the stored value
                    // differs.
                    int i = composerImpl5.P;
                    I.k0_2 m = composerImpl5.m();
                    U.o_2 modifier3 = U.a_2.d(U.l_2.a, composerImpl5);
                    t0.g.i.getClass();
                    t0.k_2 factory = t0.f_2.b;
                    composerImpl5.Y();
                    if (composerImpl5.O) {
                        composerImpl5.l(factory);
                    } else {
                        composerImpl5.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl5, d2);
                    I.d_2.b0(t0.f_2.d, composerImpl5, m);
                    t0.e nodeKey = t0.f_2.f;
                    if (composerImpl5.O || !Y3.l_2.a(composerImpl5.K(), Integer.valueOf(i))) {
                        Y3.j_2.o(i, composerImpl5, i, nodeKey);
                    }
                    t0.e modifier4 = t0.f_2.c;
                    I.d_2.b0(modifier4, composerImpl5, modifier3);
                    I.Z_2 pinSet = (I.Z_2) this.first;
                    // The card label comes from PinSettings.isEnabled rather than the raw flag,
                    // while the next card's fourth argument uses the negated flag value directly.
                    String str5 = PinSettings.isEnabled(pinSet) ? "Change PIN" : "Set PIN";
                    composerImpl5.U(-1713239875);
                    Object obj14 = composerImpl5.K();
                    I.T_2 emptyMarker3 = I.l_2.a;
                    Object obj15 = obj14;
                    // The three StateAction callbacks are each created once, with codes 5, 6 and
                    // 7, and never rebuilt. The state objects they capture must therefore stay the
                    // same for the life of the composition.
                    if (obj14 == emptyMarker3) {
                        StateAction stateAction = new StateAction((I.Z_2) this.second, 5);
                        composerImpl5.e0(stateAction);
                        obj15 = stateAction;
                    }
                    composerImpl5.p(false);
                    ThemeKt.clickableCard(str5, (X3.a_2) obj15, null, !((Boolean) pinSet.getValue()).booleanValue(), composerImpl5, 48, 4);
                    // Each conditional block sits in its own U/p(false) pair that is opened even
                    // when the flag is false. Calls stay matched whether or not the cards are
                    // shown.
                    composerImpl5.U(-1713238088);
                    // "Remove PIN" and the lock-settings toggle appear only while the flag in
                    // `first` is true.
                    if (((Boolean) pinSet.getValue()).booleanValue()) {
                        composerImpl5.U(-1713236911);
                        Object obj16 = composerImpl5.K();
                        Object obj17 = obj16;
                        if (obj16 == emptyMarker3) {
                            StateAction stateAction2 = new StateAction(pinSet, 6);
                            composerImpl5.e0(stateAction2);
                            obj17 = stateAction2;
                        }
                        composerImpl5.p(false);
                        ThemeKt.clickableCard("Remove PIN", (X3.a_2) obj17, null, false, composerImpl5, 54, 12);
                    }
                    composerImpl5.p(false);
                    composerImpl5.U(-1713235036);
                    if (((Boolean) pinSet.getValue()).booleanValue()) {
                        I.Z_2 lockSettings = (I.Z_2) this.third;
                        // The label reads "Lock Settings: On" or "Lock Settings: Off" from the
                        // Boolean in `third`.
                        String str6 = "Lock Settings: " + (((Boolean) lockSettings.getValue()).booleanValue() ? "On" : "Off");
                        composerImpl5.U(-1713232588);
                        Object obj18 = composerImpl5.K();
                        Object obj19 = obj18;
                        if (obj18 == emptyMarker3) {
                            StateAction stateAction3 = new StateAction(lockSettings, 7);
                            composerImpl5.e0(stateAction3);
                            obj19 = stateAction3;
                        }
                        composerImpl5.p(false);
                        ThemeKt.clickableCard(str6, (X3.a_2) obj19, null, false, composerImpl5, 48, 12);
                    }
                    composerImpl5.p(false);
                    // p(true) closes the row node opened by Y() above, after both conditional
                    // groups are closed.
                    composerImpl5.p(true);
                } else {
                    composerImpl5.P();
                }
                return K3.o_2.a;
            case 5:
                u.r_2 scope = (u.r_2) obj;
                ComposerImpl composerImpl6 = (ComposerImpl) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Y3.l_2.e(scope, "$this$OrbitDialog");
                // The crash report dialog. `second` is the report text or null, `third` is the
                // Close action and `first` is the Clear action.
                if ((intValue6 & 17) != 16 || !composerImpl6.B()) {
                    ThemeKt.styledText("Last crash report", 20, 0L, true, null, 0, composerImpl6, 3126, 52);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("Stored only on this box. Read it out or send a photo of it to get the problem fixed.", 12, Orbit.getTheme().mutedColor, false, null, 2, composerImpl6, 196662, 24);
                    composerImpl6.U(-744733744);
                    String str7 = (String) this.second;
                    boolean changedReport = composerImpl6.f(str7);
                    Object obj20 = composerImpl6.K();
                    I.T_2 emptyMarker2 = I.l_2.a;
                    Object obj21 = obj20;
                    if (changedReport || obj20 == emptyMarker2) {
                        // A null report is replaced by the no-crash message before conversion. The
                        // result is recomputed only when the report string changes and is then
                        // held in the slot as `lines`.
                        Object reportLines = L3.n_2.c1(g4.l_2.w0(str7 == null ? "No crashes recorded. 🎉" : str7), 400);
                        composerImpl6.e0(reportLines);
                        obj21 = reportLines;
                    }
                    List lines = (List) obj21;
                    Object obj22a = A.p_2.f(-744730907, composerImpl6, false);
                    // The focus requester is created on the first pass and reused. It is passed
                    // both to the list content and to the FocusRequestAction at the end.
                    Z.p_2 focusRequester2 = (Z.p_2) (obj22a == emptyMarker2 ? A.p_2.e(composerImpl6) : obj22a);
                    composerImpl6.p(false);
                    U.o_2 b = androidx.compose.foundation.layout.g.c(androidx.compose.foundation.layout.g.d(U.l_2.a, 330), 1.0f);
                    composerImpl6.U(-744726483);
                    // The list content callback ActionFunction(lines, 15, focusRequester2) is
                    // rebuilt when `lines` changes under h().
                    boolean h = composerImpl6.h(lines);
                    Object obj22 = composerImpl6.K();
                    Object obj23 = obj22;
                    if (h || obj22 == emptyMarker2) {
                        ActionFunction actionFunction = new ActionFunction(lines, 15, focusRequester2);
                        composerImpl6.e0(actionFunction);
                        obj23 = actionFunction;
                    }
                    composerImpl6.p(false);
                    y4.l_2.f(b, null, null, false, null, null, null, false, (X3.c_2) obj23, composerImpl6, 6, 254);
                    u.A_2 arrangement2 = u.h_2.a;
                    // The button row below the report uses the same node set-up sequence as mode
                    // 4.
                    RowMeasurePolicy d3 = u.z_2.a(new u.e(10), U.b_2.s, composerImpl6, 6);
                    int i2 = composerImpl6.P;
                    I.k0_2 m2 = composerImpl6.m();
                    U.o_2 modifier5 = U.a_2.d(U.l_2.a, composerImpl6);
                    t0.g.i.getClass();
                    t0.k_2 factory2 = t0.f_2.b;
                    composerImpl6.Y();
                    if (composerImpl6.O) {
                        composerImpl6.l(factory2);
                    } else {
                        composerImpl6.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl6, d3);
                    I.d_2.b0(t0.f_2.d, composerImpl6, m2);
                    t0.e key = t0.f_2.f;
                    if (composerImpl6.O || !Y3.l_2.a(composerImpl6.K(), Integer.valueOf(i2))) {
                        Y3.j_2.o(i2, composerImpl6, i2, key);
                    }
                    t0.e modifier6 = t0.f_2.c;
                    I.d_2.b0(modifier6, composerImpl6, modifier5);
                    // Close is always shown. Clear is added only when a real report exists, so the
                    // "No crashes recorded" text never offers Clear.
                    ThemeKt.clickableCard("Close", (X3.a_2) this.third, null, true, composerImpl6, 3078, 4);
                    composerImpl6.U(696379990);
                    if (str7 != null) {
                        ThemeKt.clickableCard("Clear", (X3.a_2) this.first, null, false, composerImpl6, 6, 12);
                    }
                    composerImpl6.p(false);
                    // p(true) closes the button row. The FocusRequestAction that follows is
                    // created once and keyed on K3.o_2.a.
                    composerImpl6.p(true);
                    composerImpl6.U(-744702152);
                    Object obj24 = composerImpl6.K();
                    Object obj25 = obj24;
                    if (obj24 == emptyMarker2) {
                        FocusRequestAction focusRequestAction = new FocusRequestAction(focusRequester2, null);
                        composerImpl6.e0(focusRequestAction);
                        obj25 = focusRequestAction;
                    }
                    composerImpl6.p(false);
                    I.d_2.e((X3.e) obj25, composerImpl6, K3.o_2.a);
                } else {
                    composerImpl6.P();
                }
                return K3.o_2.a;
            case 6:
                v.c_2 item4 = (v.c_2) obj;
                ComposerImpl composerImpl7 = (ComposerImpl) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Y3.l_2.e(item4, "$this$item");
                // The update-check row. `second` is the controller, `third` is the Android Context
                // and `first` is the state holding the DownloadState.
                if ((intValue7 & 17) != 16 || !composerImpl7.B()) {
                    u.A_2 arrangement3 = u.h_2.a;
                    RowMeasurePolicy d4 = u.z_2.a(new u.e(10), U.b_2.t, composerImpl7, 54);
                    int i3 = composerImpl7.P;
                    I.k0_2 m3 = composerImpl7.m();
                    U.o_2 modifier7 = U.a_2.d(U.l_2.a, composerImpl7);
                    t0.g.i.getClass();
                    t0.k_2 factory3 = t0.f_2.b;
                    composerImpl7.Y();
                    if (composerImpl7.O) {
                        composerImpl7.l(factory3);
                    } else {
                        composerImpl7.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl7, d4);
                    I.d_2.b0(t0.f_2.d, composerImpl7, m3);
                    t0.e nodeKey2 = t0.f_2.f;
                    if (composerImpl7.O || !Y3.l_2.a(composerImpl7.K(), Integer.valueOf(i3))) {
                        Y3.j_2.o(i3, composerImpl7, i3, nodeKey2);
                    }
                    t0.e modifier8 = t0.f_2.c;
                    I.d_2.b0(modifier8, composerImpl7, modifier7);
                    composerImpl7.U(162296213);
                    m4.c_2 refreshController = (m4.c_2) this.second;
                    boolean z5 = composerImpl7.h(refreshController);
                    Context context = (Context) this.third;
                    // The check task depends on both the controller and the context. A change in
                    // either, or an empty slot, rebuilds ActionTask(controller, 19, context).
                    boolean z6 = z5 | composerImpl7.h(context);
                    Object obj26 = composerImpl7.K();
                    Object obj27 = obj26;
                    if (z6 || obj26 == I.l_2.a) {
                        ActionTask actionTask2 = new ActionTask(refreshController, 19, context);
                        composerImpl7.e0(actionTask2);
                        obj27 = actionTask2;
                    }
                    composerImpl7.p(false);
                    ThemeKt.clickableCard("Check for updates", (X3.a_2) obj27, null, false, composerImpl7, 6, 12);
                    String str8 = UpdateManager.cachedVersion;
                    String appVersion = UpdateManager.getAppVersion(context);
                    DownloadState downloadState = (DownloadState) ((I.Z_2) this.first).getValue();
                    // Maps the DownloadState to a status suffix: Checking and UpToDate give fixed
                    // text, Failed gives its message, and any other state gives "".
                    if (downloadState instanceof Checking) {
                        str = "Checking…";
                    } else if (downloadState instanceof UpToDate) {
                        str = "You're up to date.";
                    } else if (downloadState instanceof Failed) {
                        str = ((Failed) downloadState).message;
                    } else {
                        str = "";
                    }
                    // The status is appended after three spaces. A state matching none of the
                    // types still leaves those trailing spaces after the installed version.
                    String str9 = "Installed: v" + appVersion + "   " + str;
                    Orbit orbit2 = Orbit.INSTANCE;
                    orbit2.getClass();
                    long j3 = Orbit.getTheme().mutedColor;
                    ThemeKt.styledText(str9, 13, j3, false, null, 0, composerImpl7, 48, 56);
                    // p(true) closes the row opened with Y() above.
                    composerImpl7.p(true);
                } else {
                    composerImpl7.P();
                }
                return K3.o_2.a;
            default:
                u.m_2 FocusCard2 = (u.m_2) obj;
                ComposerImpl composerImpl8 = (ComposerImpl) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Y3.l_2.e(FocusCard2, "$this$FocusCard");
                // The episode card, used by every mode outside 0 to 6. `second` is the Episode,
                // `first` is the VodItem and `third` is an optional ResumeEntry.
                if ((intValue8 & 17) != 16 || !composerImpl8.B()) {
                    U.o_2 padded = androidx.compose.foundation.layout.a_2.h(U.l_2.a, 10);
                    RowMeasurePolicy d5 = u.z_2.a(u.h_2.a, U.b_2.t, composerImpl8, 48);
                    int i4 = composerImpl8.P;
                    I.k0_2 m4Locals = composerImpl8.m();
                    U.o_2 modifier9 = U.a_2.d(padded, composerImpl8);
                    t0.g.i.getClass();
                    t0.k_2 factory4 = t0.f_2.b;
                    composerImpl8.Y();
                    if (composerImpl8.O) {
                        composerImpl8.l(factory4);
                    } else {
                        composerImpl8.h0();
                    }
                    t0.e measurePolicy = t0.f_2.e_2;
                    I.d_2.b0(measurePolicy, composerImpl8, d5);
                    t0.e localMap = t0.f_2.d;
                    I.d_2.b0(localMap, composerImpl8, m4Locals);
                    t0.e nodeKey3 = t0.f_2.f;
                    if (composerImpl8.O || !Y3.l_2.a(composerImpl8.K(), Integer.valueOf(i4))) {
                        Y3.j_2.o(i4, composerImpl8, i4, nodeKey3);
                    }
                    t0.e modifier10 = t0.f_2.c;
                    I.d_2.b0(modifier10, composerImpl8, modifier9);
                    // Opens the second of four nested nodes: outer row, thumbnail box, text column
                    // and inner title row. They are closed by the p(true) calls after the progress
                    // bar, the resume label and the plot.
                    r0.F_2 d6 = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                    int i5 = composerImpl8.P;
                    I.k0_2 m5 = composerImpl8.m();
                    U.o_2 modifier11 = U.a_2.d(androidx.compose.foundation.layout.g.i(U.l_2.a, 176, 99), composerImpl8);
                    composerImpl8.Y();
                    if (composerImpl8.O) {
                        composerImpl8.l(factory4);
                    } else {
                        composerImpl8.h0();
                    }
                    I.d_2.b0(measurePolicy, composerImpl8, d6);
                    I.d_2.b0(localMap, composerImpl8, m5);
                    if (composerImpl8.O || !Y3.l_2.a(composerImpl8.K(), Integer.valueOf(i5))) {
                        Y3.j_2.o(i5, composerImpl8, i5, nodeKey3);
                    }
                    I.d_2.b0(modifier10, composerImpl8, modifier11);
                    androidx.compose.foundation.layout.e eVar = androidx.compose.foundation.layout.e.a;
                    Episode episode = (Episode) this.second;
                    String str10 = episode.thumb;
                    // When g4.l_2.s0 holds for the episode thumb, the VodItem poster is shown
                    // instead, so an episode without its own image still has a cover.
                    String cover = g4.l_2.s0(str10) ? ((VodItem) this.first).poster : str10;
                    Dimens.PosterImage(cover, "E" + episode.episode, y4.d_2.o(androidx.compose.foundation.layout.g.i(U.l_2.a, 176, 99), z.e.b(6)), false, 16, null, false, composerImpl8, 1597440, 40);
                    composerImpl8.U(1034165720);
                    ResumeEntry resumeEntry = (ResumeEntry) this.third;
                    // The progress bar is drawn only when a resume entry exists, at the fraction
                    // returned by resumeEntry.progress(). Without one, the U/p(false) group around
                    // it stays empty.
                    if (resumeEntry != null) {
                        ThemeKt.fractionBar(resumeEntry.progress(), androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.g.c(eVar.a(U.b_2.q), 1.0f), 4), 0L, composerImpl8, 0, 4);
                    }
                    composerImpl8.p(false);
                    // Closes the thumbnail box. Later children are placed beside it in the outer
                    // row.
                    composerImpl8.p(true);
                    u.a_2.b(androidx.compose.foundation.layout.g.k(U.l_2.a, 16), composerImpl8);
                    U.o_2 modifier12 = u.A_2.d();
                    ColumnMeasurePolicy d7 = u.p_2.a(u.h_2.b, U.b_2.v, composerImpl8, 0);
                    int i6 = composerImpl8.P;
                    I.k0_2 m6 = composerImpl8.m();
                    U.o_2 modifier13 = U.a_2.d(modifier12, composerImpl8);
                    composerImpl8.Y();
                    if (composerImpl8.O) {
                        composerImpl8.l(factory4);
                    } else {
                        composerImpl8.h0();
                    }
                    I.d_2.b0(measurePolicy, composerImpl8, d7);
                    I.d_2.b0(localMap, composerImpl8, m6);
                    if (composerImpl8.O || !Y3.l_2.a(composerImpl8.K(), Integer.valueOf(i6))) {
                        Y3.j_2.o(i6, composerImpl8, i6, nodeKey3);
                    }
                    I.d_2.b0(modifier10, composerImpl8, modifier13);
                    RowMeasurePolicy d8 = u.z_2.a(u.h_2.a, U.b_2.t, composerImpl8, 48);
                    int i7 = composerImpl8.P;
                    I.k0_2 m7 = composerImpl8.m();
                    U.o_2 modifier14 = U.a_2.d(U.l_2.a, composerImpl8);
                    composerImpl8.Y();
                    if (composerImpl8.O) {
                        composerImpl8.l(factory4);
                    } else {
                        composerImpl8.h0();
                    }
                    I.d_2.b0(measurePolicy, composerImpl8, d8);
                    I.d_2.b0(localMap, composerImpl8, m7);
                    if (composerImpl8.O || !Y3.l_2.a(composerImpl8.K(), Integer.valueOf(i7))) {
                        Y3.j_2.o(i7, composerImpl8, i7, nodeKey3);
                    }
                    I.d_2.b0(modifier10, composerImpl8, modifier14);
                    // The episode number is shown as "E" plus the number, for example "E3" for
                    // episode 3, matching the image description passed to PosterImage.
                    StringBuilder sb = new StringBuilder("E");
                    sb.append(episode.episode);
                    String str11 = sb.toString();
                    Orbit orbit3 = Orbit.INSTANCE;
                    orbit3.getClass();
                    ThemeKt.styledText(str11, 15, Orbit.getSelectedColor(), true, null, 0, composerImpl8, 3120, 48);
                    u.a_2.b(androidx.compose.foundation.layout.g.k(U.l_2.a, 10), composerImpl8);
                    // The title's modifier comes from u.A_2.b.c(false), unlike the other texts in
                    // this row, which use no modifier.
                    U.o_2 b2 = u.A_2.b.c(false);
                    ThemeKt.styledText(episode.title, 16, 0L, true, b2, 0, composerImpl8, 3120, 36);
                    composerImpl8.U(-1744978550);
                    // The duration and its spacer are shown only when g4.l_2.s0 does not hold for
                    // episode.duration.
                    if (!g4.l_2.s0(episode.duration)) {
                        u.a_2.b(androidx.compose.foundation.layout.g.k(U.l_2.a, 10), composerImpl8);
                        long j4 = Orbit.getTheme().mutedColor;
                        ThemeKt.styledText(episode.duration, 12, j4, false, null, 0, composerImpl8, 48, 56);
                    }
                    composerImpl8.p(false);
                    composerImpl8.U(-1744974187);
                    if (resumeEntry != null) {
                        u.a_2.b(androidx.compose.foundation.layout.g.k(U.l_2.a, 10), composerImpl8);
                        // The resume label text is "RESUME " followed by a.a_2.D applied to the
                        // saved position in milliseconds, drawn in the theme accent color.
                        ThemeKt.drawLabel("RESUME " + a.a_2.D(resumeEntry.positionMs), Orbit.getTheme().accentColor, composerImpl8, 0, 0);
                    }
                    composerImpl8.p(false);
                    // Closes the inner title row, so the plot below spans the column under it.
                    composerImpl8.p(true);
                    composerImpl8.U(1034196279);
                    // The plot is shown only when g4.l_2.s0 does not hold for it. It is passed 2
                    // in the same argument position where mode 5 passes 2 for its muted note.
                    if (!g4.l_2.s0(episode.plot)) {
                        long j6 = Orbit.getTheme().mutedColor;
                        ThemeKt.styledText(episode.plot, 13, j6, false, androidx.compose.foundation.layout.a_2.l(U.l_2.a, 0.0f, 4, 0.0f, 0.0f, 13), 2, composerImpl8, 221232, 8);
                    }
                    composerImpl8.p(false);
                    // The first p(true) closes the text column and the second closes the outer
                    // row, which balances the four node openings.
                    composerImpl8.p(true);
                    composerImpl8.p(true);
                } else {
                    composerImpl8.P();
                }
                return K3.o_2.a;
        }
    }

    /**
     * The general constructor takes the mode as a parameter. Its arguments are stored as `second`,
     * `third` and `first` in that order, so callers must pass captures in that rotated order.
     */
    public ComposeSlot(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
    }

    /**
     * Fixes mode 4 and stores the PIN-set flag, the toggled state and the lock-settings flag in
     * `first`, `second` and `third`.
     */
    public ComposeSlot(I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3) {
        this.mode = 4;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Fixes mode 1. The focus requester goes to `third`, the modifier function to `second` and the
     * click handler to `first`, which the search button reads in that way.
     */
    public ComposeSlot(Z.p_2 focusRequester, X3.c_2 action1, X3.c_2 action12) {
        this.mode = 1;
        this.third = focusRequester;
        this.second = action1;
        this.first = action12;
    }
}
