/*
 * Renders one of nine settings and dialog bodies, chosen by index inside h. Each body casts p1 to
 * its receiver, p2 to the ComposerImpl and p3 to an int change mask, then uses primary and
 * secondary as whatever that body needs: click actions, a channel, a playlist item, a PrefsStore
 * or a state holder. Click actions and focus values built inside a body are stored in the composer
 * and reused on later passes. They are rebuilt only when the stored slot is empty or when an input
 * the code checks has changed. The weather body also reads the weatherOn, weatherUnit and
 * weatherLoc keys from the SharedPreferences held by its PrefsStore.
 */
package app.player;

import app.epg.ActiveProfile;
import app.epg.Channel;
import app.epg.ChannelInfo2;
import app.epg.ChannelRepository;
import app.epg.PlaylistEntry;
import app.epg.PlaylistItem;
import app.epg.PlaylistParser;
import app.epg.PrefsStore;
import app.epg.WeatherNow;
import app.epg.WeatherService;

import app.guide.Delay50Callback;
import app.guide.ProfilesEffect;
import app.guide.SettingsActions;
import app.guide.StateSetter2;
import app.guide.WeatherSettingAction;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.Map;

/**
 * Holds the index that picks a body and two untyped values whose real types depend on that index.
 * Any index outside 0 to 7 falls through to the favorite-teams body in the default branch.
 */
public final class SettingsContent implements X3.f_2 {
    /**
     * Fixed at construction. Each call to h switches on it, so one instance always draws the same
     * body.
     */
    public final int index;
    /**
     * Cast per body: the Audio card action for 0, the handler given to ItemClickAction for 1, a
     * ChannelInfo2 for 2, the "Set up profiles" action for 3, a Channel for 4, a PlaylistItem for
     * 5, a PrefsStore for 6, the "Manage profiles & PIN" action for 7, and the favorite-teams
     * action for any other index.
     */
    public final Object primary;
    /**
     * Cast per body: the focus value for the Audio card (0), a PlaylistEntry (1), the in-use key
     * string (2), the "Got it" action (3), a PlaylistEntry that may be null (4), the state holder
     * shared by the Cancel and Remove actions (5), the core object given to DeferredAction (6),
     * the holder of the ActiveProfile (7), and a PrefsStore for the default branch.
     */
    public final Object secondary;

    public SettingsContent(Object primary, int index, Object secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object h(Object p1, Object p2, Object p3) {
        // Case 7 uses this as the suffix when the profile is not a kids profile, and the default
        // branch uses it as the suffix for exactly one team.
        String kidsTag = "";
        // index selects which composable body this lambda renders
        switch (this.index) {
            // Audio card. The card's click goes straight to primary, and its modifier ties the
            // card to the focus value held in secondary.
            case 0: {
                v.c_2 $this$item = (v.c_2) p1;
                ComposerImpl $composer = (ComposerImpl) p2;
                int changed = ((Number) p3).intValue();
                Y3.l_2.e($this$item, "$this$item");
                // The body is skipped only when the masked bits equal 16 and the composer check
                // also passes. For example, a mask of 16 gives 16 & 17 = 16, so the skip path is
                // possible. A mask of 17 gives 17, so the card is always drawn. Every other body
                // uses the same test, written the other way round.
                if ((changed & 17) == 16 && $composer.B()) {
                    $composer.P();
                } else {
                    U.o_2 focus = androidx.compose.ui.focus.a_2.b(U.l_2.a, (Z.p_2) this.secondary);
                    ThemeKt.clickableCard("Audio", (X3.a_2) this.primary, focus, false, $composer, 6, 8);
                }
                return K3.o_2.a;
            }
            // "Start over" card. Its click action wraps the favorites handler and the playlist
            // entry in an ItemClickAction.
            case 1: {
                v.c_2 $this$item2 = (v.c_2) p1;
                ComposerImpl $composer2 = (ComposerImpl) p2;
                int changed2 = ((Number) p3).intValue();
                Y3.l_2.e($this$item2, "$this$item");
                if ((changed2 & 17) == 16 && $composer2.B()) {
                    $composer2.P();
                } else {
                    $composer2.U(-1243062168);
                    X3.c_2 onFavoritesClick = (X3.c_2) this.primary;
                    boolean invalid$iv = $composer2.f(onFavoritesClick);
                    PlaylistEntry pe = (PlaylistEntry) this.secondary;
                    boolean invalid$iv1 = invalid$iv | $composer2.h(pe);
                    Object value$iv2 = $composer2.K();
                    // Rebuilt when either the handler or the entry reports a change, or when
                    // nothing has been stored yet. Otherwise the card keeps the same action object
                    // from one pass to the next.
                    if (invalid$iv1 || value$iv2 == I.l_2.a) {
                        value$iv2 = new ItemClickAction(onFavoritesClick, pe, 0);
                        $composer2.e0(value$iv2);
                    }
                    X3.a_2 action0 = (X3.a_2) value$iv2;
                    $composer2.p(false);
                    ThemeKt.clickableCard("\u27f2 Start over", action0, null, false, $composer2, 6, 12);
                }
                return K3.o_2.a;
            }
            // Channel detail row. It holds a column with the channel's display name and a dimmed
            // sub-line, and ends with an "IN USE" label when this channel is the one in use.
            case 2: {
                u.m_2 $this$FocusCard = (u.m_2) p1;
                ComposerImpl $composer3 = (ComposerImpl) p2;
                int changed3 = ((Number) p3).intValue();
                Y3.l_2.e($this$FocusCard, "$this$FocusCard");
                if ((changed3 & 17) != 16 || !$composer3.B()) {
                    // The row and its inner column are each built the same way: make a measure
                    // policy, read the key hash and composition locals, and materialize the
                    // modifier. The measure policy, locals, key hash and modifier are then applied
                    // to the node in that order.
                    U.o_2 modifierI = androidx.compose.foundation.layout.a_2.i(U.l_2.a, 12, 7);
                    RowMeasurePolicy rowMeasurePolicyA = u.z_2.a(u.h_2.a, U.b_2.t, $composer3, 48);
                    int compoundKeyHash = $composer3.P;
                    I.k0_2 currentCompositionLocalMap = $composer3.m();
                    U.o_2 $this$materialize$iv = U.a_2.d(modifierI, $composer3);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory = t0.f_2.b;
                    $composer3.Y();
                    if ($composer3.O) {
                        $composer3.l(nodeFactory);
                    } else {
                        $composer3.h0();
                    }
                    t0.e setMeasurePolicy = t0.f_2.e_2;
                    I.d_2.b0(setMeasurePolicy, $composer3, rowMeasurePolicyA);
                    t0.e setResolvedCompositionLocals = t0.f_2.d;
                    I.d_2.b0(setResolvedCompositionLocals, $composer3, currentCompositionLocalMap);
                    t0.e setCompoundKeyHash = t0.f_2.f;
                    // The key hash is written only while inserting, or when the stored value
                    // differs from compoundKeyHash. This avoids a redundant write on every pass.
                    if ($composer3.O || !Y3.l_2.a($composer3.K(), compoundKeyHash)) {
                        Y3.j_2.o(compoundKeyHash, $composer3, compoundKeyHash, setCompoundKeyHash);
                    }
                    t0.e setModifier = t0.f_2.c;
                    I.d_2.b0(setModifier, $composer3, $this$materialize$iv);
                    U.o_2 modifierD = u.A_2.d();
                    ColumnMeasurePolicy columnMeasurePolicyA2 = u.p_2.a(u.h_2.b, U.b_2.v, $composer3, 0);
                    int compoundKeyHash2 = $composer3.P;
                    I.k0_2 currentCompositionLocalMap2 = $composer3.m();
                    U.o_2 $this$materialize$iv2 = U.a_2.d(modifierD, $composer3);
                    $composer3.Y();
                    if ($composer3.O) {
                        $composer3.l(nodeFactory);
                    } else {
                        $composer3.h0();
                    }
                    I.d_2.b0(setMeasurePolicy, $composer3, columnMeasurePolicyA2);
                    I.d_2.b0(setResolvedCompositionLocals, $composer3, currentCompositionLocalMap2);
                    if ($composer3.O || !Y3.l_2.a($composer3.K(), compoundKeyHash2)) {
                        Y3.j_2.o(compoundKeyHash2, $composer3, compoundKeyHash2, setCompoundKeyHash);
                    }
                    I.d_2.b0(setModifier, $composer3, $this$materialize$iv2);
                    ChannelInfo2 info = (ChannelInfo2) this.primary;
                    String inUseKey = (String) this.secondary;
                    // The display name comes from the value R0 picks out of info.names. When that
                    // is null, the row falls back to info.id, so a channel with no usable names
                    // still shows its id.
                    String playing = (String) L3.n_2.R0(info.names);
                    if (playing == null) {
                        playing = info.id;
                    }
                    String primaryName = playing;
                    ThemeKt.styledText(primaryName, 15, 0L, true, null, 2, $composer3, 199728, 20);
                    // Walks the list that N0 builds from info.names. It keeps the first raw name
                    // whose cleaned title differs from the value Q0 gives for info.names. If every
                    // name matches, str stays null and no alternate name is shown.
                    Iterator it = L3.n_2.N0(info.names, 1).iterator();
                    String str;
                    while (true) {
                        if (!it.hasNext()) {
                            str = null;
                            break;
                        }
                        String n = (String) it.next();
                        if (!PlaylistParser.cleanTitle(n).equals(L3.n_2.Q0(info.names))) {
                            str = n;
                            break;
                        }
                    }
                    String it2 = str;
                    // Only the cleaned form of the alternate name is shown, never the raw playlist
                    // title.
                    String cleanAlt = it2 != null ? PlaylistParser.cleanTitle(it2) : null;
                    ChannelRepository channelRepository = ChannelRepository.instance;
                    String xkey = info.key;
                    Y3.l_2.e(xkey, "xkey");
                    // The guide text is looked up in ChannelRepository.epgMap under a key derived
                    // from info.key around the ':' character. A channel without an entry gets an
                    // empty string, so the calls that follow never receive null.
                    String strN0 = (String) ((Map) ChannelRepository.epgMap).get(g4.l_2.N0(xkey, ':', xkey));
                    if (strN0 == null) {
                        strN0 = "";
                    }
                    // M0 is applied with the " · " separator before the emptiness check. If the
                    // result is empty, str2 becomes null, so that part is passed to w0 as null
                    // instead of as an empty string.
                    String nowPlaying = g4.l_2.M0(strN0, " \u00b7 ");
                    String str2;
                    if (nowPlaying.length() == 0) {
                        str2 = null;
                    } else {
                        str2 = nowPlaying;
                    }
                    // The sub-line is built from the cleaned alternate name and the now-playing
                    // text, with " · " as the separator, and is drawn smaller in the theme's dim
                    // text color.
                    String subLine = L3.n_2.V0(L3.o_2.w0(new String[]{cleanAlt, str2}), " \u00b7 ", null, null, null, 62);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(subLine, 11, Orbit.getTheme().textDim, false, null, 0, $composer3, 48, 56);
                    $composer3.p(true);
                    $composer3.U(-723651849);
                    // The "IN USE" label is drawn in the theme accent color only when the Y3.l_2.a
                    // test on info.key and inUseKey holds.
                    if (Y3.l_2.a(info.key, inUseKey)) {
                        ThemeKt.drawLabel("IN USE", Orbit.getTheme().accent, $composer3, 6, 0);
                    }
                    $composer3.p(false);
                    $composer3.p(true);
                } else {
                    $composer3.P();
                }
                return K3.o_2.a;
            }
            // Release-notes dialog. It shows a title, five feature lines, and a row with two
            // cards: "Set up profiles" runs primary and "Got it" runs secondary.
            case 3: {
                u.r_2 $this$OrbitDialog = (u.r_2) p1;
                ComposerImpl $composer4 = (ComposerImpl) p2;
                int changed4 = ((Number) p3).intValue();
                Y3.l_2.e($this$OrbitDialog, "$this$OrbitDialog");
                K3.o_2 unit = K3.o_2.a;
                if ((changed4 & 17) != 16 || !$composer4.B()) {
                    ThemeKt.styledText("\u2728 What's new in TYTV 1.2", 22, 0L, true, null, 0, $composer4, 3126, 52);
                    $composer4.U(-1573378664);
                    // The five lines are drawn in list order, each with the same size and style.
                    // Adding a string to this array adds a line without any other change.
                    Iterator it3 = L3.o_2.v0(new String[]{"\ud83d\udc64  Profiles + Kids mode: everyone gets their own favorites; kids only see what you allow (PIN-protected).", "\u21c4  Several playlists: switch between them or combine them all.", "\u229e  Multi-view: watch 2 or 4 channels at once (Live Sports \u2192 Multi-view).", "\u21ba  Catch-up: replay past shows from the TV Guide when your provider supports it.", "\u25a6  TV Guide categories, live scores and setting up from your phone."}).iterator();
                    while (it3.hasNext()) {
                        ThemeKt.styledText((String) it3.next(), 14, 0L, false, null, 3, $composer4, 196656, 28);
                    }
                    // The focus value is created once, when its slot is still empty. It is shared
                    // by the "Set up profiles" modifier and by the ProfilesEffect built below, so
                    // both refer to the same object.
                    Object value$iv3 = A.p_2.f(-1573376881, $composer4, false);
                    I.T_2 empty$iv = I.l_2.a;
                    if (value$iv3 == empty$iv) {
                        value$iv3 = A.p_2.e($composer4);
                    }
                    Z.p_2 focus2 = (Z.p_2) value$iv3;
                    $composer4.p(false);
                    u.A_2 arrangement = u.h_2.a;
                    ComposerImpl $composer5 = $composer4;
                    // Spacing of 10 between the two cards. Each of the remaining bodies uses the
                    // same node-building steps as the channel detail row.
                    RowMeasurePolicy rowMeasurePolicyA = u.z_2.a(new u.e(10), U.b_2.s, $composer4, 6);
                    int compoundKeyHash3 = $composer5.P;
                    I.k0_2 currentCompositionLocalMap3 = $composer5.m();
                    U.o_2 $this$materialize$iv3 = U.a_2.d(U.l_2.a, $composer5);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory2 = t0.f_2.b;
                    $composer5.Y();
                    if ($composer5.O) {
                        $composer5.l(nodeFactory2);
                    } else {
                        $composer5.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, $composer5, rowMeasurePolicyA);
                    I.d_2.b0(t0.f_2.d, $composer5, currentCompositionLocalMap3);
                    t0.e setCompoundKeyHash3 = t0.f_2.f;
                    if ($composer5.O || !Y3.l_2.a($composer5.K(), compoundKeyHash3)) {
                        Y3.j_2.o(compoundKeyHash3, $composer5, compoundKeyHash3, setCompoundKeyHash3);
                    }
                    I.d_2.b0(t0.f_2.c, $composer5, $this$materialize$iv3);
                    U.o_2 modifierB = androidx.compose.ui.focus.a_2.b(U.l_2.a, focus2);
                    ThemeKt.clickableCard("Set up profiles", (X3.a_2) this.primary, modifierB, true, $composer5, 3078, 0);
                    ThemeKt.clickableCard("Got it", (X3.a_2) this.secondary, null, false, $composer5, 6, 12);
                    // ProfilesEffect captures focus2 and is built only when its slot is empty. It
                    // is then handed to I.d_2.e together with unit, which never changes between
                    // passes.
                    Object value$iv4 = A.p_2.f(-1573367870, $composer5, true);
                    if (value$iv4 == empty$iv) {
                        value$iv4 = new ProfilesEffect(focus2, null);
                        $composer5.e0(value$iv4);
                    }
                    X3.e action$iv = (X3.e) value$iv4;
                    $composer5.p(false);
                    I.d_2.e(action$iv, $composer5, unit);
                } else {
                    $composer4.P();
                }
                return unit;
            }
            // Channel card content. It shows the channel logo, a spacer, and a column with the
            // channel name and, when one is given, the playlist entry's title.
            case 4: {
                u.m_2 $this$FocusCard2 = (u.m_2) p1;
                ComposerImpl $composer6 = (ComposerImpl) p2;
                int changed5 = ((Number) p3).intValue();
                Y3.l_2.e($this$FocusCard2, "$this$FocusCard");
                if ((changed5 & 17) != 16 || !$composer6.B()) {
                    U.o_2 modifierH = androidx.compose.foundation.layout.a_2.h(U.l_2.a, 8);
                    RowMeasurePolicy rowMeasurePolicyA2 = u.z_2.a(u.h_2.a, U.b_2.t, $composer6, 48);
                    int compoundKeyHash4 = $composer6.P;
                    I.k0_2 currentCompositionLocalMap4 = $composer6.m();
                    U.o_2 $this$materialize$iv4 = U.a_2.d(modifierH, $composer6);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory3 = t0.f_2.b;
                    $composer6.Y();
                    if ($composer6.O) {
                        $composer6.l(nodeFactory3);
                    } else {
                        $composer6.h0();
                    }
                    t0.e setMeasurePolicy2 = t0.f_2.e_2;
                    I.d_2.b0(setMeasurePolicy2, $composer6, rowMeasurePolicyA2);
                    t0.e setResolvedCompositionLocals2 = t0.f_2.d;
                    I.d_2.b0(setResolvedCompositionLocals2, $composer6, currentCompositionLocalMap4);
                    t0.e setCompoundKeyHash4 = t0.f_2.f;
                    if ($composer6.O || !Y3.l_2.a($composer6.K(), compoundKeyHash4)) {
                        Y3.j_2.o(compoundKeyHash4, $composer6, compoundKeyHash4, setCompoundKeyHash4);
                    }
                    t0.e setModifier2 = t0.f_2.c;
                    I.d_2.b0(setModifier2, $composer6, $this$materialize$iv4);
                    // This logo modifier is passed to ChannelLogo together with the channel cast
                    // from primary.
                    U.o_2 modifierI2 = androidx.compose.foundation.layout.g.i(U.l_2.a, 48, 30);
                    Channel channel = (Channel) this.primary;
                    HomeScreenKt.ChannelLogo(channel, modifierI2, $composer6, 48, 0);
                    u.a_2.b(androidx.compose.foundation.layout.g.k(U.l_2.a, 10), $composer6);
                    ColumnMeasurePolicy columnMeasurePolicyA3 = u.p_2.a(u.h_2.b, U.b_2.v, $composer6, 0);
                    int compoundKeyHash5 = $composer6.P;
                    I.k0_2 currentCompositionLocalMap5 = $composer6.m();
                    U.o_2 $this$materialize$iv5 = U.a_2.d(U.l_2.a, $composer6);
                    $composer6.Y();
                    if ($composer6.O) {
                        $composer6.l(nodeFactory3);
                    } else {
                        $composer6.h0();
                    }
                    I.d_2.b0(setMeasurePolicy2, $composer6, columnMeasurePolicyA3);
                    I.d_2.b0(setResolvedCompositionLocals2, $composer6, currentCompositionLocalMap5);
                    if ($composer6.O || !Y3.l_2.a($composer6.K(), compoundKeyHash5)) {
                        Y3.j_2.o(compoundKeyHash5, $composer6, compoundKeyHash5, setCompoundKeyHash4);
                    }
                    I.d_2.b0(setModifier2, $composer6, $this$materialize$iv5);
                    ThemeKt.styledText(channel.name, 14, 0L, true, null, 0, $composer6, 3120, 52);
                    $composer6.U(473279448);
                    // Secondary may be null here. In that case only the channel name is drawn, and
                    // the dim title line is left out entirely.
                    PlaylistEntry pe2 = (PlaylistEntry) this.secondary;
                    if (pe2 != null) {
                        Orbit.INSTANCE.getClass();
                        long other = Orbit.getTheme().textDim;
                        ThemeKt.styledText(pe2.title, 12, other, false, null, 0, $composer6, 48, 56);
                    }
                    $composer6.p(false);
                    $composer6.p(true);
                    $composer6.p(true);
                } else {
                    $composer6.P();
                }
                return K3.o_2.a;
            }
            // Confirmation dialog for removing a playlist. It names the item, warns that its
            // channels, favorites and cached guide go with it, and offers Cancel and Remove.
            case 5: {
                u.r_2 $this$OrbitDialog2 = (u.r_2) p1;
                ComposerImpl $composer7 = (ComposerImpl) p2;
                int changed6 = ((Number) p3).intValue();
                Y3.l_2.e($this$OrbitDialog2, "$this$OrbitDialog");
                K3.o_2 unit2 = K3.o_2.a;
                if ((changed6 & 17) != 16 || !$composer7.B()) {
                    PlaylistItem item = (PlaylistItem) this.primary;
                    ThemeKt.styledText("Remove " + item.name + "?", 20, 0L, true, null, 0, $composer7, 3120, 52);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("Its channels, favorites and cached guide are removed from this box.", 13, Orbit.getTheme().textDim, false, null, 2, $composer7, 196662, 24);
                    $composer7.U(245461854);
                    // The focus value for the Cancel card is created only once. Delay50Callback,
                    // built further down, captures this same value.
                    Object value$iv5 = $composer7.K();
                    I.T_2 empty$iv2 = I.l_2.a;
                    if (value$iv5 == empty$iv2) {
                        value$iv5 = A.p_2.e($composer7);
                    }
                    Z.p_2 focus3 = (Z.p_2) value$iv5;
                    $composer7.p(false);
                    u.A_2 arrangement2 = u.h_2.a;
                    ComposerImpl $composer8 = $composer7;
                    RowMeasurePolicy rowMeasurePolicyA3 = u.z_2.a(new u.e(10), U.b_2.s, $composer7, 6);
                    int compoundKeyHash6 = $composer8.P;
                    I.k0_2 currentCompositionLocalMap6 = $composer8.m();
                    U.o_2 $this$materialize$iv6 = U.a_2.d(U.l_2.a, $composer8);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory4 = t0.f_2.b;
                    $composer8.Y();
                    if ($composer8.O) {
                        $composer8.l(nodeFactory4);
                    } else {
                        $composer8.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, $composer8, rowMeasurePolicyA3);
                    I.d_2.b0(t0.f_2.d, $composer8, currentCompositionLocalMap6);
                    t0.e setCompoundKeyHash5 = t0.f_2.f;
                    if ($composer8.O || !Y3.l_2.a($composer8.K(), compoundKeyHash6)) {
                        Y3.j_2.o(compoundKeyHash6, $composer8, compoundKeyHash6, setCompoundKeyHash5);
                    }
                    I.d_2.b0(t0.f_2.c, $composer8, $this$materialize$iv6);
                    $composer8.U(1820260190);
                    // The Cancel action captures only adding$delegate and is built only when its
                    // slot is empty. A new secondary passed on a later pass would not replace an
                    // action that is already stored.
                    Object value$iv6 = $composer8.K();
                    I.Z_2 adding$delegate = (I.Z_2) this.secondary;
                    if (value$iv6 == empty$iv2) {
                        value$iv6 = new SettingsActions(adding$delegate, 14);
                        $composer8.e0(value$iv6);
                    }
                    X3.a_2 action0In$iv = (X3.a_2) value$iv6;
                    $composer8.p(false);
                    ThemeKt.clickableCard("Cancel", action0In$iv, androidx.compose.ui.focus.a_2.b(U.l_2.a, focus3), true, $composer8, 3126, 0);
                    $composer8.U(1820263705);
                    // The Remove action is rebuilt whenever the playlist item reports a change, so
                    // it always captures the item whose name appears in the title.
                    boolean invalid$iv4 = $composer8.h(item);
                    Object value$iv7 = $composer8.K();
                    if (invalid$iv4 || value$iv7 == empty$iv2) {
                        value$iv7 = new ActionTask(item, 17, adding$delegate);
                        $composer8.e0(value$iv7);
                    }
                    X3.a_2 action0In$iv2 = (X3.a_2) value$iv7;
                    $composer8.p(false);
                    ThemeKt.clickableCard("Remove", action0In$iv2, null, false, $composer8, 6, 12);
                    // Delay50Callback is created once with focus3 and handed to I.d_2.e with unit.
                    Object value$iv8 = A.p_2.f(245473834, $composer8, true);
                    if (value$iv8 == empty$iv2) {
                        value$iv8 = new Delay50Callback(focus3, null);
                        $composer8.e0(value$iv8);
                    }
                    X3.e action$iv2 = (X3.e) value$iv8;
                    $composer8.p(false);
                    I.d_2.e(action$iv2, $composer8, unit2);
                } else {
                    $composer7.P();
                }
                return unit2;
            }
            // Weather settings. It shows an on/off card and, while weather is on, a units card, a
            // status line, a location field, a "Save location" card and, when a location is saved,
            // a "Use automatic" card.
            case 6: {
                v.c_2 $this$item3 = (v.c_2) p1;
                ComposerImpl $composer9 = (ComposerImpl) p2;
                int changed7 = ((Number) p3).intValue();
                Y3.l_2.e($this$item3, "$this$item");
                if ((changed7 & 17) != 16 || !$composer9.B()) {
                    // weather$delegate follows WeatherService.weatherFlow and supplies the reading
                    // used by the status line.
                    I.R0_2 weather$delegate = y4.d_2.q(WeatherService.weatherFlow, $composer9);
                    $composer9.U(1819959666);
                    Object value$iv9 = $composer9.K();
                    I.T_2 empty$iv3 = I.l_2.a;
                    PrefsStore prefs = (PrefsStore) this.primary;
                    I.T_2 equalityPolicy$iv = I.T_2.o;
                    SharedPreferences sp = (SharedPreferences) prefs.prefs;
                    // The four state holders are seeded only when their slots are empty. wOn comes
                    // from weatherOn (default true), wUnit from weatherUnit, wLoc from weatherLoc,
                    // and wLoad starts false. Later passes keep the stored holders rather than
                    // re-reading the preferences.
                    if (value$iv9 == empty$iv3) {
                        value$iv9 = I.d_2.P(sp.getBoolean("weatherOn", true), equalityPolicy$iv);
                        $composer9.e0(value$iv9);
                    }
                    I.Z_2 wOn = (I.Z_2) value$iv9;
                    Object value$iv10 = A.p_2.f(1819961876, $composer9, false);
                    if (value$iv10 == empty$iv3) {
                        String string = sp.getString("weatherUnit", "");
                        Y3.l_2.b(string);
                        value$iv10 = I.d_2.P(string, equalityPolicy$iv);
                        $composer9.e0(value$iv10);
                    }
                    I.Z_2 wUnit = (I.Z_2) value$iv10;
                    Object value$iv11 = A.p_2.f(1819964120, $composer9, false);
                    if (value$iv11 == empty$iv3) {
                        String string2 = sp.getString("weatherLoc", "");
                        Y3.l_2.b(string2);
                        value$iv11 = I.d_2.P(string2, equalityPolicy$iv);
                        $composer9.e0(value$iv11);
                    }
                    I.Z_2 wLoc = (I.Z_2) value$iv11;
                    Object value$iv12 = A.p_2.f(1819966632, $composer9, false);
                    if (value$iv12 == empty$iv3) {
                        value$iv12 = I.d_2.P(Boolean.FALSE, equalityPolicy$iv);
                        $composer9.e0(value$iv12);
                    }
                    I.R0_2 wLoad = (I.Z_2) value$iv12;
                    $composer9.p(false);
                    $composer9.U(1819969063);
                    boolean invalid$iv5 = $composer9.h(prefs);
                    m4.c_2 core = (m4.c_2) this.secondary;
                    boolean invalid$iv6 = invalid$iv5 | $composer9.h(core);
                    Object value$iv13 = $composer9.K();
                    // DeferredAction captures prefs, core, wLoc and wLoad, and is rebuilt when
                    // prefs or core change. The toggle action, the unit action, the text field,
                    // "Save location" and "Use automatic" all share this one action.
                    if (invalid$iv6 || value$iv13 == empty$iv3) {
                        value$iv13 = new DeferredAction(prefs, core, wLoc, wLoad, 7);
                        $composer9.e0(value$iv13);
                    }
                    X3.a_2 action0In$iv3 = (X3.a_2) value$iv13;
                    $composer9.p(false);
                    u.A_2 arrangement3 = u.h_2.a;
                    ColumnMeasurePolicy columnMeasurePolicyA4 = u.p_2.a(new u.e(8), U.b_2.v, $composer9, 6);
                    int compoundKeyHash7 = $composer9.P;
                    I.k0_2 currentCompositionLocalMap7 = $composer9.m();
                    U.o_2 $this$materialize$iv7 = U.a_2.d(U.l_2.a, $composer9);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory5 = t0.f_2.b;
                    $composer9.Y();
                    if ($composer9.O) {
                        $composer9.l(nodeFactory5);
                    } else {
                        $composer9.h0();
                    }
                    t0.e setMeasurePolicy3 = t0.f_2.e_2;
                    I.d_2.b0(setMeasurePolicy3, $composer9, columnMeasurePolicyA4);
                    t0.e setResolvedCompositionLocals3 = t0.f_2.d;
                    I.d_2.b0(setResolvedCompositionLocals3, $composer9, currentCompositionLocalMap7);
                    t0.e setCompoundKeyHash6 = t0.f_2.f;
                    if ($composer9.O || !Y3.l_2.a($composer9.K(), compoundKeyHash7)) {
                        Y3.j_2.o(compoundKeyHash7, $composer9, compoundKeyHash7, setCompoundKeyHash6);
                    }
                    t0.e setModifier3 = t0.f_2.c;
                    I.d_2.b0(setModifier3, $composer9, $this$materialize$iv7);
                    RowMeasurePolicy rowMeasurePolicyA4 = u.z_2.a(new u.e(10), U.b_2.t, $composer9, 54);
                    int compoundKeyHash8 = $composer9.P;
                    I.k0_2 currentCompositionLocalMap8 = $composer9.m();
                    U.o_2 $this$materialize$iv8 = U.a_2.d(U.l_2.a, $composer9);
                    $composer9.Y();
                    if ($composer9.O) {
                        $composer9.l(nodeFactory5);
                    } else {
                        $composer9.h0();
                    }
                    I.d_2.b0(setMeasurePolicy3, $composer9, rowMeasurePolicyA4);
                    I.d_2.b0(setResolvedCompositionLocals3, $composer9, currentCompositionLocalMap8);
                    if ($composer9.O || !Y3.l_2.a($composer9.K(), compoundKeyHash8)) {
                        Y3.j_2.o(compoundKeyHash8, $composer9, compoundKeyHash8, setCompoundKeyHash6);
                    }
                    I.d_2.b0(setModifier3, $composer9, $this$materialize$iv8);
                    String str = "Weather on Home: " + (((Boolean) wOn.getValue()).booleanValue() ? "On" : "Off");
                    $composer9.U(1709214691);
                    boolean invalid$iv7 = $composer9.h(prefs) | $composer9.f(action0In$iv3);
                    Object value$iv14 = $composer9.K();
                    // The toggle action receives prefs, the shared action and the wOn holder. The
                    // selector 0 distinguishes it from the unit action built with 1.
                    if (invalid$iv7 || value$iv14 == empty$iv3) {
                        value$iv14 = new WeatherSettingAction(prefs, action0In$iv3, wOn, 0);
                        $composer9.e0(value$iv14);
                    }
                    X3.a_2 action0In$iv4 = (X3.a_2) value$iv14;
                    $composer9.p(false);
                    ThemeKt.clickableCard(str, action0In$iv4, null, false, $composer9, 0, 12);
                    $composer9.U(1709220554);
                    if (((Boolean) wOn.getValue()).booleanValue()) {
                        String unitValue = (String) wUnit.getValue();
                        // Only "F" and "C" get explicit labels. For example, "F" gives "Units:
                        // °F", while a saved empty value or any other text gives "Units: Auto".
                        String uLabel = "Units: " + (Y3.l_2.a(unitValue, "F") ? "°F" : Y3.l_2.a(unitValue, "C") ? "°C" : "Auto");
                        $composer9.U(1709223343);
                        boolean invalid$iv8 = $composer9.h(prefs) | $composer9.f(action0In$iv3);
                        Object value$iv15 = $composer9.K();
                        if (invalid$iv8 || value$iv15 == empty$iv3) {
                            value$iv15 = new WeatherSettingAction(prefs, action0In$iv3, wUnit, 1);
                            $composer9.e0(value$iv15);
                        }
                        X3.a_2 action0In$iv5 = (X3.a_2) value$iv15;
                        $composer9.p(false);
                        ThemeKt.clickableCard(uLabel, action0In$iv5, null, false, $composer9, 0, 12);
                    }
                    $composer9.p(false);
                    $composer9.U(1709228701);
                    if (((Boolean) wOn.getValue()).booleanValue()) {
                        String status;
                        // Loading takes priority: while wLoad is true the status reads "Checking
                        // the weather…" even if an older reading exists. Otherwise a reading is
                        // shown if one is present, and the fallback message is shown if not.
                        if (((Boolean) wLoad.getValue()).booleanValue()) {
                            status = "Checking the weather…";
                        } else if ((WeatherNow) weather$delegate.getValue() != null) {
                            WeatherNow now = (WeatherNow) weather$delegate.getValue();
                            String description = now.getDescription();
                            String place = now.place;
                            // For example, a temperature of 21, unit C, a description and an empty
                            // place would read "Now: 21°C <description> · your area". The place is
                            // replaced by "your area" whenever g4.l_2.s0 holds for it.
                            status = "Now: " + now.temperature + "°" + now.unit + " " + description + " · " + (g4.l_2.s0(place) ? "your area" : place);
                        } else {
                            status = "Weather unavailable right now. Home just shows the clock.";
                        }
                        Orbit.INSTANCE.getClass();
                        ThemeKt.styledText(status, 12, Orbit.getTheme().textDim, false, null, 2, $composer9, 196656, 24);
                    }
                    $composer9.p(false);
                    $composer9.p(true);
                    $composer9.U(162156591);
                    if (((Boolean) wOn.getValue()).booleanValue()) {
                        RowMeasurePolicy rowMeasurePolicyA5 = u.z_2.a(new u.e(10), U.b_2.t, $composer9, 54);
                        int compoundKeyHash9 = $composer9.P;
                        I.k0_2 currentCompositionLocalMap9 = $composer9.m();
                        U.o_2 $this$materialize$iv9 = U.a_2.d(U.l_2.a, $composer9);
                        $composer9.Y();
                        if ($composer9.O) {
                            $composer9.l(nodeFactory5);
                        } else {
                            $composer9.h0();
                        }
                        I.d_2.b0(setMeasurePolicy3, $composer9, rowMeasurePolicyA5);
                        I.d_2.b0(setResolvedCompositionLocals3, $composer9, currentCompositionLocalMap9);
                        if ($composer9.O || !Y3.l_2.a($composer9.K(), compoundKeyHash9)) {
                            Y3.j_2.o(compoundKeyHash9, $composer9, compoundKeyHash9, setCompoundKeyHash6);
                        }
                        I.d_2.b0(setModifier3, $composer9, $this$materialize$iv9);
                        String locNow = (String) wLoc.getValue();
                        $composer9.U(1709245360);
                        Object value$iv16 = $composer9.K();
                        if (value$iv16 == empty$iv3) {
                            value$iv16 = new StateSetter2(wLoc, 28);
                            $composer9.e0(value$iv16);
                        }
                        X3.c_2 onValueChange$iv = (X3.c_2) value$iv16;
                        $composer9.p(false);
                        // The field shows the live wLoc text, and StateSetter2 writes edits back
                        // into wLoc. The field is also given the shared action, as is the "Save
                        // location" card that follows.
                        CommonKt.LabeledTextField(locNow, onValueChange$iv, "ZIP or city (empty = locate automatically)", androidx.compose.foundation.layout.g.k(U.l_2.a, 420), false, 1, action0In$iv3, false, $composer9, 200112, 144);
                        ThemeKt.clickableCard("Save location", action0In$iv3, null, false, $composer9, 6, 12);
                        $composer9.U(1709252799);
                        // The "Use automatic" card depends on the saved weatherLoc preference, not
                        // on wLoc. Text typed but not yet saved does not make this card appear,
                        // and clearing the field without saving does not hide it.
                        String string3 = sp.getString("weatherLoc", "");
                        Y3.l_2.b(string3);
                        if (string3.length() > 0) {
                            $composer9.U(1709254937);
                            boolean invalid$iv9 = $composer9.f(action0In$iv3);
                            Object value$iv17 = $composer9.K();
                            // ClearAction captures the shared action and wLoc, and is rebuilt when
                            // the shared action changes.
                            if (invalid$iv9 || value$iv17 == empty$iv3) {
                                value$iv17 = new ClearAction(action0In$iv3, wLoc, 1);
                                $composer9.e0(value$iv17);
                            }
                            X3.a_2 action0In$iv6 = (X3.a_2) value$iv17;
                            $composer9.p(false);
                            ThemeKt.clickableCard("Use automatic", action0In$iv6, null, false, $composer9, 6, 12);
                        }
                        $composer9.p(false);
                        $composer9.p(true);
                    }
                    $composer9.p(false);
                    $composer9.p(true);
                } else {
                    $composer9.P();
                }
                return K3.o_2.a;
            }
            // Profiles row. It holds the "Manage profiles & PIN" card, which runs primary, and a
            // dim label naming the active profile.
            case 7: {
                v.c_2 $this$item4 = (v.c_2) p1;
                ComposerImpl $composer10 = (ComposerImpl) p2;
                int changed8 = ((Number) p3).intValue();
                Y3.l_2.e($this$item4, "$this$item");
                if ((changed8 & 17) != 16 || !$composer10.B()) {
                    u.A_2 arrangement4 = u.h_2.a;
                    RowMeasurePolicy rowMeasurePolicyA6 = u.z_2.a(new u.e(10), U.b_2.t, $composer10, 54);
                    int compoundKeyHash10 = $composer10.P;
                    I.k0_2 currentCompositionLocalMap10 = $composer10.m();
                    U.o_2 $this$materialize$iv10 = U.a_2.d(U.l_2.a, $composer10);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory6 = t0.f_2.b;
                    $composer10.Y();
                    if ($composer10.O) {
                        $composer10.l(nodeFactory6);
                    } else {
                        $composer10.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, $composer10, rowMeasurePolicyA6);
                    I.d_2.b0(t0.f_2.d, $composer10, currentCompositionLocalMap10);
                    t0.e setCompoundKeyHash7 = t0.f_2.f;
                    if ($composer10.O || !Y3.l_2.a($composer10.K(), compoundKeyHash10)) {
                        Y3.j_2.o(compoundKeyHash10, $composer10, compoundKeyHash10, setCompoundKeyHash7);
                    }
                    I.d_2.b0(t0.f_2.c, $composer10, $this$materialize$iv10);
                    ThemeKt.clickableCard("Manage profiles & PIN", (X3.a_2) this.primary, null, false, $composer10, 6, 12);
                    I.R0_2 active$delegate = (I.Z_2) this.secondary;
                    // The label is read from the ActiveProfile in secondary on every pass. For
                    // example, a kids profile named Sam gives "Current: Sam (kids)", and a profile
                    // without the kids flag shows only the name.
                    String activeLabel = "Current: " + ((ActiveProfile) active$delegate.getValue()).name + (((ActiveProfile) active$delegate.getValue()).kids ? " (kids)" : kidsTag);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(activeLabel, 13, Orbit.getTheme().textDim, false, null, 0, $composer10, 48, 56);
                    $composer10.p(true);
                } else {
                    $composer10.P();
                }
                return K3.o_2.a;
            }
            // Reached for index 8 and any other value not handled above. It shows the
            // favorite-teams card, which runs primary, and a count label.
            default: {
                v.c_2 $this$item5 = (v.c_2) p1;
                ComposerImpl $composer11 = (ComposerImpl) p2;
                int changed9 = ((Number) p3).intValue();
                Y3.l_2.e($this$item5, "$this$item");
                if ((changed9 & 17) != 16 || !$composer11.B()) {
                    u.A_2 arrangement5 = u.h_2.a;
                    RowMeasurePolicy rowMeasurePolicyA7 = u.z_2.a(new u.e(10), U.b_2.t, $composer11, 54);
                    int compoundKeyHash11 = $composer11.P;
                    I.k0_2 currentCompositionLocalMap11 = $composer11.m();
                    U.o_2 $this$materialize$iv11 = U.a_2.d(U.l_2.a, $composer11);
                    t0.g.i.getClass();
                    t0.k_2 nodeFactory7 = t0.f_2.b;
                    $composer11.Y();
                    if ($composer11.O) {
                        $composer11.l(nodeFactory7);
                    } else {
                        $composer11.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, $composer11, rowMeasurePolicyA7);
                    I.d_2.b0(t0.f_2.d, $composer11, currentCompositionLocalMap11);
                    t0.e setCompoundKeyHash8 = t0.f_2.f;
                    if ($composer11.O || !Y3.l_2.a($composer11.K(), compoundKeyHash11)) {
                        Y3.j_2.o(compoundKeyHash11, $composer11, compoundKeyHash11, setCompoundKeyHash8);
                    }
                    I.d_2.b0(t0.f_2.c, $composer11, $this$materialize$iv11);
                    ThemeKt.clickableCard("Favorite teams & game alerts", (X3.a_2) this.primary, null, false, $composer11, 6, 12);
                    // The count comes from PrefsStore.loadFavTeams each time this body draws. For
                    // example, 0 gives "No favorite teams yet", 1 gives "1 favorite team" and 3
                    // gives "3 favorite teams".
                    int favCount = ((PrefsStore) this.secondary).loadFavTeams().size();
                    String favLabel = favCount == 0 ? "No favorite teams yet" : favCount + " favorite team" + (favCount != 1 ? "s" : kidsTag);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(favLabel, 13, Orbit.getTheme().textDim, false, null, 0, $composer11, 48, 56);
                    $composer11.p(true);
                } else {
                    $composer11.P();
                }
                return K3.o_2.a;
            }
        }
    }
}
