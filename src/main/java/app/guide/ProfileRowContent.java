/*
 * Draws one entry of a list, picked by index from items, as either a profile row or a playlist row
 * depending on mode. The two constructors fix mode and fill the same fields, but each mode stores
 * different kinds of values in them, so f casts each field to the type its branch expects. f takes
 * the item scope, the index, the composer and change flags. It builds an outer row holding a text
 * column and a set of action cards, then returns K3.o_2.a. Click handlers are stored in the
 * composer and rebuilt only when their inputs change.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.ActiveProfile;
import app.epg.PlaylistItem;
import app.epg.PlaylistSource;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.List;
import java.util.Map;

public final class ProfileRowContent extends Y3.m_2 implements X3.g {
    // 0 renders a profile row, 1 renders a playlist row
    public final int mode;
    /**
     * Indexed by the second argument of f; mode 0 casts each element to ActiveProfile and mode 1
     * to PlaylistItem, so the list must match the constructor used.
     */
    public final List items;
    /**
     * Mode 0 holds the X3.a_2 that the Switch to card's handler wraps; mode 1 holds the m4.c_2
     * used by the Refresh card.
     */
    public final Object handler;
    /**
     * Mode 0 casts it to Z.p_2 and attaches it as a focus modifier to one card; mode 1 casts it to
     * I.Z_2 and hands it to the Remove card's SetValueAction2.
     */
    public final Object selection;
    public final X3.c_2 onAction;
    /**
     * Mode 0 reads an ActiveProfile from it, whose id marks a row as active; mode 1 reads a Map
     * from playlist id to channel count.
     */
    public final I.Z_2 selectedState;
    /**
     * Mode 0 reads the profile List from it; mode 1 reads the ActiveProfile whose playlistId marks
     * the playlist in use.
     */
    public final I.Z_2 profilesState;
    /**
     * Mode 0 passes the state object itself to the Edit handler; mode 1 reads it as the playlist
     * List, whose size gates the Use only this card.
     */
    public final I.Z_2 playlistsState;

    /**
     * Profile-row constructor; its argument order differs from the other constructor, so handler,
     * selection and the three states receive different kinds of values depending on which one
     * runs.
     */
    public ProfileRowContent(List list, X3.a_2 action0, Z.p_2 focusRequester, X3.c_2 action1, I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3) {
        super(4);
        mode = 0;
        this.items = list;
        this.handler = action0;
        this.selection = focusRequester;
        this.onAction = action1;
        this.selectedState = mutableState;
        this.profilesState = mutableState2;
        this.playlistsState = mutableState3;
    }

    /**
     * Playlist-row constructor; refreshController is stored in handler and the last state in
     * selection, which is where the mode 1 branch reads them back.
     */
    public ProfileRowContent(List list, I.Z_2 mutableState, I.Z_2 mutableState2, X3.c_2 action1, m4.c_2 refreshController, I.Z_2 mutableState3, I.Z_2 mutableState4) {
        super(4);
        mode = 1;
        this.items = list;
        this.selectedState = mutableState;
        this.profilesState = mutableState2;
        this.onAction = action1;
        this.handler = refreshController;
        this.playlistsState = mutableState3;
        this.selection = mutableState4;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int iIntValue;
        final v.c_2 ItemScope = (v.c_2) obj;
        final int iIntValue2 = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) obj3;
        int iIntValue3 = ((Number) obj4).intValue();
        switch (mode) {
            case 0:
                // If the bits in 6 are clear, the composer is asked whether the scope changed: 4
                // is recorded if f reports a change, 2 otherwise. The index gets the same
                // treatment with 32 or 16 when the bits in 48 are clear.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue = (composerImpl.f(ItemScope) ? 4 : 2) | iIntValue3;
                } else {
                    iIntValue = iIntValue3;
                }
                if ((iIntValue3 & 48) == 0) {
                    iIntValue |= composerImpl.d(iIntValue2) ? 32 : 16;
                }
                int i = iIntValue;
                // The row is drawn unless the flags masked by 147 equal 146 and B() returns true;
                // in that case P() is called instead and nothing is emitted.
                if ((i & 147) != 146 || !composerImpl.B()) {
                    final ActiveProfile activeProfile = (ActiveProfile) this.items.get(iIntValue2);
                    composerImpl.U(-414141119);
                    U.o_2 companion = U.l_2.a;
                    u.e rowSpacing = new u.e(12);
                    U.f_2 vertical = U.b_2.t;
                    final RowMeasurePolicy rowMeasurePolicyA = u.z_2.a(rowSpacing, vertical, composerImpl, 54);
                    int i2 = composerImpl.P;
                    I.k0_2 composeSlotM = composerImpl.m();
                    t0.k_2 function0 = t0.f_2.b;
                    U.o_2 modifierD = U.a_2.d(companion, composerImpl);
                    // Each of the three nested layouts follows the same sequence: Y(), then
                    // l(function0) when O is set or h0() otherwise, then measure policy, slot and
                    // modifier written through I.d_2.b0. Y3.j_2.o runs only when O is set or the
                    // stored value differs from the P read just before. Each node stays open until
                    // a later p(true).
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(function0);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl, rowMeasurePolicyA);
                    I.d_2.b0(t0.f_2.d, composerImpl, composeSlotM);
                    t0.e function2 = t0.f_2.f;
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), i2)) {
                        Y3.j_2.o(i2, composerImpl, i2, function2);
                    }
                    I.d_2.b0(t0.f_2.c, composerImpl, modifierD);
                    // The avatar is the first child of the outer row; the column and the cards
                    // follow it.
                    ProfileAvatarKt.ProfileAvatar(activeProfile, 0, composerImpl, 0, 2);
                    U.o_2 modifierD2 = u.A_2.d();
                    // The column wraps the name line and the subtitle text.
                    ColumnMeasurePolicy columnMeasurePolicyA = u.p_2.a(u.h_2.b, U.b_2.v, composerImpl, 0);
                    int i4 = composerImpl.P;
                    I.k0_2 composeSlotM2 = composerImpl.m();
                    U.o_2 modifierD3 = U.a_2.d(modifierD2, composerImpl);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(function0);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl, columnMeasurePolicyA);
                    I.d_2.b0(t0.f_2.d, composerImpl, composeSlotM2);
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), i4)) {
                        Y3.j_2.o(i4, composerImpl, i4, function2);
                    }
                    I.d_2.b0(t0.f_2.c, composerImpl, modifierD3);
                    // The inner row holds the name followed by the optional KIDS and ACTIVE
                    // labels.
                    RowMeasurePolicy rowMeasurePolicyA2 = u.z_2.a(u.h_2.a, vertical, composerImpl, 48);
                    int i5 = composerImpl.P;
                    I.k0_2 composeSlotM3 = composerImpl.m();
                    U.o_2 modifierD4 = U.a_2.d(companion, composerImpl);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(function0);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl, rowMeasurePolicyA2);
                    I.d_2.b0(t0.f_2.d, composerImpl, composeSlotM3);
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), i5)) {
                        Y3.j_2.o(i5, composerImpl, i5, function2);
                    }
                    I.d_2.b0(t0.f_2.c, composerImpl, modifierD4);
                    ThemeKt.styledText(activeProfile.name, 17, 0L, true, null, 0, composerImpl, 3120, 52);
                    u.a_2.b(androidx.compose.foundation.layout.g.k(companion, 8), composerImpl);
                    composerImpl.U(-1131568270);
                    // The U call above and the p(false) below bracket this conditional, so the
                    // composer sees the same bracket whether the label is drawn or not.
                    if (activeProfile.isKids) {
                        ThemeKt.drawLabel("KIDS", Orbit.getTheme().accent, composerImpl, 6, 0);
                    }
                    composerImpl.p(false);
                    composerImpl.U(-1131566124);
                    String str = activeProfile.id;
                    // The id is compared with the selected profile in three places (ACTIVE label,
                    // Switch to card, Edit focus), and each comparison rereads selectedState.
                    String str2 = ((ActiveProfile) this.selectedState.getValue()).id;
                    if (Y3.l_2.a(str, str2)) {
                        u.a_2.b(androidx.compose.foundation.layout.g.k(companion, 6), composerImpl);
                        ThemeKt.drawLabel("ACTIVE", b0.t_2.c(Orbit.getSelectedColor(), 0.7f), composerImpl, 6, 0);
                    }
                    composerImpl.p(false);
                    // This closes the name row. The next p(true) closes the column, and the
                    // p(true) before the final p(false) closes the outer row. Every U has a
                    // matching p(false), so any new content must keep both counts balanced.
                    composerImpl.p(true);
                    // A kids profile with three allowed categories shows "3 allowed categories";
                    // any other profile gets the fixed PIN message.
                    String strConcat = activeProfile.isKids ? String.valueOf(activeProfile.allowedCategories.size()) + " allowed categories" : "Sees everything (locked groups need the PIN)";
                    ThemeKt.styledText(strConcat, 12, Orbit.getTheme().textMuted, false, null, 0, composerImpl, 48, 56);
                    composerImpl.p(true);
                    composerImpl.U(-1713276676);
                    // Switch to is offered only for profiles other than the currently selected
                    // one.
                    if (!Y3.l_2.a(str, ((ActiveProfile) this.selectedState.getValue()).id)) {
                        composerImpl.U(-1713275228);
                        // h and f report whether the profile or the handler changed. If either
                        // did, or the stored slot is still I.l_2.a, a new ActionHandler is built
                        // and saved with e0; otherwise the stored one is reused, so the card keeps
                        // the same handler object across recompositions.
                        boolean zF = composerImpl.h(activeProfile) | composerImpl.f(this.handler);
                        Object objK = composerImpl.K();
                        if (zF || objK == I.l_2.a) {
                            objK = new ActionHandler(activeProfile, 2, (X3.a_2) this.handler);
                            composerImpl.e0(objK);
                        }
                        X3.a_2 action0 = (X3.a_2) objK;
                        composerImpl.p(false);
                        // The focus modifier goes on Switch to only when this non-active profile
                        // equals what L3.n_2.Q0 returns for the profile list; otherwise the plain
                        // companion modifier is used.
                        ThemeKt.clickableCard("Switch to", action0, !activeProfile.equals(L3.n_2.Q0((List) this.profilesState.getValue())) ? companion : androidx.compose.ui.focus.a_2.b(companion, (Z.p_2) this.selection), false, composerImpl, 6, 8);
                    }
                    composerImpl.p(false);
                    composerImpl.U(-1713270021);
                    boolean zF2 = composerImpl.h(activeProfile);
                    Object objK2 = composerImpl.K();
                    if (zF2 || objK2 == I.l_2.a) {
                        objK2 = new ActionHandler(activeProfile, 3, this.playlistsState);
                        composerImpl.e0(objK2);
                    }
                    X3.a_2 action02 = (X3.a_2) objK2;
                    composerImpl.p(false);
                    // Edit takes the focus modifier only when this profile is the active one and
                    // also equals the L3.n_2.Q0 result. Together with the Switch to rule, at most
                    // one card in a row gets it, because the two conditions need opposite answers
                    // to the active check.
                    ThemeKt.clickableCard("Edit", action02, (Y3.l_2.a(str, ((ActiveProfile) this.selectedState.getValue()).id) && activeProfile.equals(L3.n_2.Q0((List) this.profilesState.getValue()))) ? androidx.compose.ui.focus.a_2.b(companion, (Z.p_2) this.selection) : companion, false, composerImpl, 6, 8);
                    composerImpl.U(-1713265972);
                    // The Allowed categories card exists only for kids profiles; its handler is
                    // rebuilt when onAction or the profile changes.
                    if (activeProfile.isKids) {
                        composerImpl.U(-1713264547);
                        boolean zF3 = composerImpl.f(this.onAction) | composerImpl.h(activeProfile);
                        Object objK3 = composerImpl.K();
                        if (zF3 || objK3 == I.l_2.a) {
                            objK3 = new ActionHandler(this.onAction, 4, activeProfile);
                            composerImpl.e0(objK3);
                        }
                        X3.a_2 action03 = (X3.a_2) objK3;
                        composerImpl.p(false);
                        ThemeKt.clickableCard("Allowed categories", action03, null, false, composerImpl, 6, 12);
                    }
                    composerImpl.p(false);
                    ComposerImpl composerImpl2 = composerImpl;
                    composerImpl2.U(-1713263373);
                    // the main profile cannot be deleted
                    if (!Y3.l_2.a(str, "main")) {
                        composerImpl2.U(-1713262072);
                        boolean zF4 = composerImpl2.h(activeProfile);
                        Object objK4 = composerImpl2.K();
                        if (zF4 || objK4 == I.l_2.a) {
                            // This handler depends only on the profile, so it is rebuilt only when
                            // h reports the profile changed.
                            objK4 = new ProfileAction(0, activeProfile);
                            composerImpl2.e0(objK4);
                        }
                        X3.a_2 function02 = (X3.a_2) objK4;
                        composerImpl2.p(false);
                        ThemeKt.clickableCard("Delete", function02, null, false, composerImpl2, 6, 12);
                    }
                    composerImpl2.p(false);
                    composerImpl2.p(true);
                    composerImpl2.p(false);
                    return K3.o_2.a;
                }
                // Skip path: P() is called and no content is emitted for this entry.
                composerImpl.P();
                return K3.o_2.a;
            default:
                // Same flag computation as the profile branch, for the scope and then the index.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue = iIntValue3 | (composerImpl.f(ItemScope) ? 4 : 2);
                } else {
                    iIntValue = iIntValue3;
                }
                if ((iIntValue3 & 48) == 0) {
                    iIntValue |= composerImpl.d(iIntValue2) ? 32 : 16;
                }
                int i6 = iIntValue;
                if ((i6 & 147) != 146 || !composerImpl.B()) {
                    final PlaylistItem playlistItem = (PlaylistItem) this.items.get(iIntValue2);
                    composerImpl.U(575243763);
                    // The channel count comes from the map keyed by playlist id; a playlist with
                    // no entry shows 0.
                    Integer num = (Integer) ((Map) this.selectedState.getValue()).get(playlistItem.id);
                    final int iIntValue4 = num != null ? num.intValue() : 0;
                    // zA is true when this playlist is the one the active profile points to; it
                    // adds the IN USE label and hides Use only this.
                    final boolean zA = Y3.l_2.a(playlistItem.id, ((ActiveProfile) this.profilesState.getValue()).playlistId);
                    u.e rowSpacing2 = new u.e(10);
                    U.f_2 vertical2 = U.b_2.t;
                    final RowMeasurePolicy rowMeasurePolicyA3 = u.z_2.a(rowSpacing2, vertical2, composerImpl, 54);
                    int i7 = composerImpl.P;
                    I.k0_2 composeSlotM4 = composerImpl.m();
                    t0.k_2 function03 = t0.f_2.b;
                    U.o_2 modifierD5 = U.a_2.d(U.l_2.a, composerImpl);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(function03);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl, rowMeasurePolicyA3);
                    I.d_2.b0(t0.f_2.d, composerImpl, composeSlotM4);
                    t0.e function22 = t0.f_2.f;
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), i7)) {
                        Y3.j_2.o(i7, composerImpl, i7, function22);
                    }
                    I.d_2.b0(t0.f_2.c, composerImpl, modifierD5);
                    U.o_2 modifierD6 = u.A_2.d();
                    u.A_2 arrangement = u.h_2.a;
                    // The column holds the name line and the summary text; arrangement is kept for
                    // the name row built next.
                    final ColumnMeasurePolicy columnMeasurePolicyA = u.p_2.a(u.h_2.b, U.b_2.v, composerImpl, 0);
                    int i9 = composerImpl.P;
                    I.k0_2 composeSlotM5 = composerImpl.m();
                    U.o_2 modifierD7 = U.a_2.d(modifierD6, composerImpl);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(function03);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl, columnMeasurePolicyA);
                    I.d_2.b0(t0.f_2.d, composerImpl, composeSlotM5);
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), i9)) {
                        Y3.j_2.o(i9, composerImpl, i9, function22);
                    }
                    I.d_2.b0(t0.f_2.c, composerImpl, modifierD7);
                    RowMeasurePolicy rowMeasurePolicyA4 = u.z_2.a(arrangement, vertical2, composerImpl, 48);
                    int i10 = composerImpl.P;
                    I.k0_2 composeSlotM6 = composerImpl.m();
                    U.o_2 modifierD8 = U.a_2.d(U.l_2.a, composerImpl);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(function03);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl, rowMeasurePolicyA4);
                    I.d_2.b0(t0.f_2.d, composerImpl, composeSlotM6);
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), i10)) {
                        Y3.j_2.o(i10, composerImpl, i10, function22);
                    }
                    I.d_2.b0(t0.f_2.c, composerImpl, modifierD8);
                    U.o_2 companion3 = U.l_2.a;
                    ThemeKt.styledText(playlistItem.name, 16, 0L, true, null, 0, composerImpl, 3120, 52);
                    composerImpl.U(1580192111);
                    if (zA) {
                        u.a_2.b(androidx.compose.foundation.layout.g.k(companion3, 8), composerImpl);
                        ThemeKt.drawLabel("IN USE", Orbit.getTheme().accent, composerImpl, 6, 0);
                    }
                    composerImpl.p(false);
                    // Closes the name row; the p(true) after the summary closes the column, and
                    // the last p(true) closes the outer row.
                    composerImpl.p(true);
                    PlaylistSource playlistSource = PlaylistSource.XTREAM;
                    PlaylistSource playlistSource2 = playlistItem.type;
                    // Example: an Xtream playlist with 120 channels and updatedAt 0 yields "Xtream
                    // · 120 channels · never updated". Any type other than XTREAM is labelled M3U,
                    // and a positive updatedAt is shown through ThemeKt.formatTime.
                    String strConcat2 = (playlistSource2 == playlistSource ? "Xtream" : "M3U") + " · " + iIntValue4 + " channels · " + (playlistItem.updatedAt > 0 ? "updated ".concat(ThemeKt.formatTime(playlistItem.updatedAt)) : "never updated");
                    ThemeKt.styledText(strConcat2, 12, Orbit.getTheme().textMuted, false, null, 0, composerImpl, 48, 56);
                    composerImpl.p(true);
                    composerImpl.U(161841766);
                    // Offered only when more than one playlist exists and this one is not in use;
                    // with a single playlist the card never appears.
                    if (((List) this.playlistsState.getValue()).size() > 1 && !zA) {
                        composerImpl.U(161843749);
                        boolean zF5 = composerImpl.h(playlistItem);
                        Object objK5 = composerImpl.K();
                        if (zF5 || objK5 == I.l_2.a) {
                            objK5 = new ProfileAction(1, playlistItem);
                            composerImpl.e0(objK5);
                        }
                        X3.a_2 function04 = (X3.a_2) objK5;
                        composerImpl.p(false);
                        ThemeKt.clickableCard("Use only this", function04, null, false, composerImpl, 6, 12);
                    }
                    composerImpl.p(false);
                    ComposerImpl composerImpl3 = composerImpl;
                    composerImpl3.U(161845970);
                    // The Edit handler pairs onAction with the playlist and is rebuilt when either
                    // changes.
                    boolean zF6 = composerImpl3.f(this.onAction) | composerImpl3.h(playlistItem);
                    Object objK6 = composerImpl3.K();
                    if (zF6 || objK6 == I.l_2.a) {
                        objK6 = new ActionHandler(this.onAction, 6, playlistItem);
                        composerImpl3.e0(objK6);
                    }
                    X3.a_2 function05 = (X3.a_2) objK6;
                    composerImpl3.p(false);
                    ThemeKt.clickableCard("Edit", function05, null, false, composerImpl3, 6, 12);
                    composerImpl3.U(161847741);
                    // handler holds the m4.c_2 in this mode; the Refresh handler is rebuilt when
                    // it or the playlist changes.
                    m4.c_2 refreshController = (m4.c_2) this.handler;
                    boolean zF7 = composerImpl3.h(refreshController) | composerImpl3.h(playlistItem);
                    Object objK7 = composerImpl3.K();
                    if (zF7 || objK7 == I.l_2.a) {
                        objK7 = new ActionHandler(refreshController, 7, playlistItem);
                        composerImpl3.e0(objK7);
                    }
                    X3.a_2 action04 = (X3.a_2) objK7;
                    composerImpl3.p(false);
                    ThemeKt.clickableCard("Refresh", action04, null, false, composerImpl3, 6, 12);
                    composerImpl3.U(161850778);
                    // The Remove handler is keyed only on the playlist, so a different selection
                    // state alone does not rebuild it.
                    boolean zF8 = composerImpl3.h(playlistItem);
                    Object objK8 = composerImpl3.K();
                    if (zF8 || objK8 == I.l_2.a) {
                        objK8 = new SetValueAction2(playlistItem, (I.Z_2) this.selection, 0);
                        composerImpl3.e0(objK8);
                    }
                    X3.a_2 function06 = (X3.a_2) objK8;
                    composerImpl3.p(false);
                    ThemeKt.clickableCard("Remove", function06, null, false, composerImpl3, 6, 12);
                    // Closes the outer row; the following p(false) closes the group opened with U
                    // at the start of this branch.
                    composerImpl3.p(true);
                    composerImpl3.p(false);
                    return K3.o_2.a;
                }
                // Skip path for playlist rows, mirroring the profile branch.
                composerImpl.P();
                return K3.o_2.a;
        }
    }
}
