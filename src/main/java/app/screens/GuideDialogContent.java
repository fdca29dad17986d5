/*
 * Dialog body with two modes, fixed by which constructor ran. Mode 0 shows favorites lists in a
 * lazy column, offers "New list…" while FavoriteLists.hasRoom allows it, and always offers "Done".
 * Mode 1 manages user guide addresses: each gets a row with its position, format label, download
 * status and a Remove card, followed by an address field with Add, a message line, Save and
 * Cancel. Both modes take their list from guidesState and rebuild a stored callback only when the
 * composer's change checks or the I.l_2.a slot value call for it.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import app.player.ActionTask;
import app.playlist.FavList;
import app.playlist.FavoriteLists;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.HashMap;
import java.util.List;

public final class GuideDialogContent implements b4.f_2 {
    /**
     * 0 when the first constructor ran and 1 for the second; g branches on it, and every Object
     * field is cast according to it.
     */
    public final int mode;
    /**
     * Holds the LazyListState in mode 0 and the dialog title String in mode 1.
     */
    public final Object listState;
    /**
     * The list shown in both modes: favorites lists in mode 0 and guide address strings in mode 1.
     * An empty list shows a notice in either mode.
     */
    public final I.Z_2 guidesState;
    // Focus requesters by key in mode 0, saved guide list in mode 1.
    public final Object focusRequesters;
    /**
     * In mode 0, handed to the new-list AccountAction, ScreenListContent2 and ScrollToItemTask. In
     * mode 1, it holds the text of the guide address field and is read by the Add action.
     */
    public final I.Z_2 addressState;
    /**
     * In mode 1, its String is shown as a message line whenever it is non-empty. In mode 0 it is
     * only handed to ScreenListContent2.
     */
    public final I.Z_2 urlState;
    /**
     * In mode 0, an I.d0_2 whose j() value is paired with the scroll task. In mode 1, a b4.c_2
     * wrapped by the save action.
     */
    public final Object onSave;
    // Mode-specific captures, read only in their branch.
    public final Object errorMessage;
    /**
     * In mode 0, an I.Z_2 given to the new-list action. In mode 1, the Z.o_2 attached either to
     * the first Remove card or, with no guides, to the Save card.
     */
    public final Object focusRequester;
    /**
     * Runs from the "Done" card in mode 0 and from the "Cancel" card in mode 1.
     */
    public final b4.a_2 onCancelAction;

    public GuideDialogContent(LazyListState listState, I.Z_2 guidesState, HashMap focusRequesters, I.Z_2 addressState, I.Z_2 urlState, I.d0_2 onSave, I.Z_2 errorMessage, b4.a_2 onCancelAction, I.Z_2 focusRequester) {
        this.mode = 0;
        this.listState = listState;
        this.guidesState = guidesState;
        this.focusRequesters = focusRequesters;
        this.addressState = addressState;
        this.urlState = urlState;
        this.onSave = onSave;
        this.errorMessage = errorMessage;
        this.onCancelAction = onCancelAction;
        this.focusRequester = focusRequester;
    }

    /**
     * The mode 1 constructor reuses listState for the title, errorMessage for the subtitle and
     * focusRequesters for the saved guide list.
     */
    public GuideDialogContent(String title, String subtitle, I.Z_2 guidesState, Z.o_2 focusRequester, List savedGuides, I.Z_2 addressState, I.Z_2 urlState, b4.c_2 onSave, b4.a_2 onCancelAction) {
        this.mode = 1;
        this.listState = title;
        this.errorMessage = subtitle;
        this.guidesState = guidesState;
        this.focusRequester = focusRequester;
        this.focusRequesters = savedGuides;
        this.addressState = addressState;
        this.urlState = urlState;
        this.onSave = onSave;
        this.onCancelAction = onCancelAction;
    }

    // Focus requester keyed by list id and row action, created on first use.
    public static final U.o_2 getOrCreateFocusRequester(FavList favList, HashMap map, RowAction rowAction) {
        U.l_2 modifierCompanion = U.l_2.a;
        String key = favList.id + ":" + rowAction;
        Object requester = map.get(key);
        if (requester == null) {
            requester = new Z.o_2();
            map.put(key, requester);
        }
        return androidx.compose.ui.focus.a_2.b(modifierCompanion, (Z.o_2) requester);
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        I.Z_2 addressState = this.addressState;
        Object focusRequester = this.focusRequester;
        U.l_2 modifierCompanion = U.l_2.a;
        I.T_2 empty = I.l_2.a;
        I.Z_2 guidesState = this.guidesState;
        Object errorMessage = this.errorMessage;
        N3.p_2 unit = N3.p_2.a;
        Object onSave = this.onSave;
        Object focusRequesters = this.focusRequesters;
        Object listState = this.listState;
        switch (mode) {
            // Mode 0: the favorites lists dialog.
            case 0:
                {
                    I.R0_2 listsState = guidesState;
                    u.s columnScope = (u.s) scope;
                    ComposerImpl impl = (ComposerImpl) composer;
                    int changedFlags = ((Number) changed).intValue();
                    c4.k_2.e(columnScope, "$this$OrbitDialog");
                    // Only bits 0 and 4 of changed are tested. When they read 16 and C() returns
                    // true, P() runs and nothing is drawn.
                    if ((changedFlags & 17) == 16 && impl.C()) {
                        impl.P();
                    } else {
                        ThemeKt.SizedText("Favorites lists", 20, 0L, true, null, 0, impl, 3126, 52);
                        impl.U(-818539802);
                        // "No lists yet." appears only for an empty list; the lazy column below is
                        // still composed even when empty.
                        if (((List) listsState.getValue()).isEmpty()) {
                            Orbit.instance.getClass();
                            ThemeKt.SizedText("No lists yet.", 13, Orbit.textColor(), false, null, 0, impl, 54, 56);
                        }
                        impl.q(false);
                        U.o_2 listModifier = androidx.compose.foundation.layout.g.g(modifierCompanion, 0.0F, 300, 1);
                        u.f_2 spacing = u.i_2.g(6);
                        impl.U(-818532760);
                        // The list content lambda is rebuilt when impl.g(listsState) or
                        // impl.i(requesters) returns true, or when the slot holds I.l_2.a.
                        // Otherwise the stored ScreenListContent2 is reused.
                        boolean changedLists = impl.g(listsState);
                        HashMap requesters = (HashMap) focusRequesters;
                        boolean changedContent = changedLists | impl.i(requesters);
                        Object rememberedContent = impl.L();
                        if (changedContent || rememberedContent == empty) {
                            rememberedContent = new ScreenListContent2(guidesState, addressState, this.urlState, requesters, (I.d0_2) onSave, (I.Z_2) errorMessage);
                            impl.e0(rememberedContent);
                        }
                        b4.c_2 listContent = (b4.c_2) rememberedContent;
                        impl.q(false);
                        // The lazy column receives the caller's LazyListState, the same object
                        // later handed to ScrollToItemTask.
                        l0.c_2.b(listModifier, (LazyListState) listState, null, false, spacing, null, null, false, listContent, impl, 24582, 236);
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.s, impl, 6);
                        int keyHash = impl.P;
                        I.k0_2 localMap = impl.n();
                        U.o_2 rowModifier = U.a_2.d(modifierCompanion, impl);
                        t0.h_2.i.getClass();
                        t0.f_2 layoutNodeFactory = t0.g.b;
                        impl.Y();
                        // The button row follows the same node sequence as every row and column
                        // here: create or h0, then policy, local map, key hash if it changed, and
                        // modifier.
                        if (impl.O) {
                            impl.m(layoutNodeFactory);
                        } else {
                            impl.h0();
                        }
                        I.d_2.b0(impl, t0.g.f, rowPolicy);
                        I.d_2.b0(impl, t0.g.e_2, localMap);
                        t0.e keyHashSetter = t0.g.g;
                        if (impl.O || !c4.k_2.a(impl.L(), keyHash)) {
                            ComposeUtils.t(keyHash, impl, keyHash, keyHashSetter);
                        }
                        I.d_2.b0(impl, t0.g.d, rowModifier);
                        impl.U(196068771);
                        List defaultCategories = FavoriteLists.DEFAULT_CATEGORIES;
                        // The "New list…" card and its requester exist only while
                        // FavoriteLists.hasRoom accepts the current lists.
                        if (FavoriteLists.hasRoom((List) listsState.getValue())) {
                            impl.U(196070441);
                            Object rememberedNewList = impl.L();
                            // This AccountAction, with code 5, is built only when the slot holds
                            // I.l_2.a; no change check is made, so the first instance is kept.
                            if (rememberedNewList == empty) {
                                rememberedNewList = new AccountAction(addressState, (I.Z_2) focusRequester, 5);
                                impl.e0(rememberedNewList);
                            }
                            b4.a_2 onNewList = (b4.a_2) rememberedNewList;
                            impl.q(false);
                            // The new-list requester lives in the same map under the fixed key
                            // "null:null", using the id:action format of
                            // getOrCreateFocusRequester. That map is also passed to
                            // ScrollToItemTask.
                            Object newListRequester = requesters.get("null:null");
                            if (newListRequester == null) {
                                newListRequester = new Z.o_2();
                                requesters.put("null:null", newListRequester);
                            }
                            ThemeKt.ThemedCard("New list…", onNewList, androidx.compose.ui.focus.a_2.b(modifierCompanion, (Z.o_2) newListRequester), false,
                                    false, null, null, impl, 54, 120);
                        }
                        impl.q(false);
                        // "Done" sits outside the hasRoom check, so it is drawn whatever the list
                        // size is.
                        ThemeKt.ThemedCard("Done", this.onCancelAction, null, true, false, null, null, impl, 3078, 116);
                        impl.q(true);
                        // scrollTarget is read after the button row ends and is passed with the
                        // stored task to I.d_2.e. Unlike mode 1, that value comes from onSave and
                        // can differ between passes.
                        Integer scrollTarget = ((I.d0_2) onSave).j();
                        impl.U(-818474859);
                        LazyListState state = (LazyListState) listState;
                        // The scroll task is rebuilt when impl.g(state) or impl.i(requesters)
                        // returns true, or when the slot holds I.l_2.a.
                        boolean changedScroll = impl.g(state) | impl.i(requesters);
                        Object rememberedScroll = impl.L();
                        if (changedScroll || rememberedScroll == empty) {
                            rememberedScroll = new ScrollToItemTask(addressState, state, requesters, null);
                            impl.e0(rememberedScroll);
                        }
                        b4.e scrollEffect = (b4.e) rememberedScroll;
                        impl.q(false);
                        I.d_2.e(impl, scrollEffect, scrollTarget);
                    }
                    return unit;
                }
            // Mode 1: the user guide dialog, reached by any mode other than 0.
            default:
                {
                    u.s columnScope = (u.s) scope;
                    ComposerImpl impl = (ComposerImpl) composer;
                    int changedFlags = ((Number) changed).intValue();
                    c4.k_2.e(columnScope, "$this$OrbitDialog");
                    // This is the mode 0 test inverted. Content is composed unless changed & 17
                    // equals 16 and C() returns true; in that case control drops to P() at the
                    // end.
                    if ((changedFlags & 17) != 16 || !impl.C()) {
                        ThemeKt.SizedText((String) listState, 20, 0L, true, null, 0, impl, 3120, 52);
                        impl.U(-2136415802);
                        String subtitle = (String) errorMessage;
                        if (subtitle != null) {
                            Orbit.instance.getClass();
                            ThemeKt.SizedText(subtitle, 12, Orbit.textColor(), false, null, 4, impl, 196656, 24);
                        }
                        impl.q(false);
                        Orbit.instance.getClass();
                        ThemeKt.SizedText("Add your own XMLTV guide (.xml or .xml.gz) to fill in channels the provider's guide misses. TYTV matches channels by guide ID, name, call sign and close names.",
                                12, Orbit.textColor(), false, null, 3, impl, 196662, 24);
                        impl.U(-2136406621);
                        if (((List) guidesState.getValue()).isEmpty()) {
                            ThemeKt.SizedText("No guides of your own yet.", 13, Orbit.errorColor(), false, null, 0, impl, 54, 56);
                        }
                        // The result of A.p_2.g, called with false, a group key and guidesState,
                        // is used as the guide list that the rows iterate.
                        List guides = (List) A.p_2.g(impl, false, -2136403424, guidesState);
                        Z.o_2 firstFocus = (Z.o_2) focusRequester;
                        int index = 0;
                        // index starts at 0 and position is index + 1, so the first guide is
                        // labelled "Guide 1". index turns negative only after int overflow, in
                        // which case O3.p_2.X() runs and a NullPointerException is thrown.
                        for (Object item : guides) {
                            int position = index + 1;
                            if (index < 0) {
                                O3.p_2.X();
                                throw null;
                            }
                            String guide = (String) item;
                            // Each guide row holds a weighted text column on the left and a Remove
                            // card on the right. Both nodes use the same create-or-h0 sequence and
                            // the shared setters.
                            RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(10), U.b_2.t, impl, 54);
                            int rowKeyHash = impl.P;
                            I.k0_2 rowLocalMap = impl.n();
                            U.o_2 rowModifier = U.a_2.d(modifierCompanion, impl);
                            t0.h_2.i.getClass();
                            t0.f_2 layoutNodeFactory = t0.g.b;
                            impl.Y();
                            if (impl.O) {
                                impl.m(layoutNodeFactory);
                            } else {
                                impl.h0();
                            }
                            t0.e policySetter = t0.g.f;
                            I.d_2.b0(impl, policySetter, rowPolicy);
                            t0.e localMapSetter = t0.g.e_2;
                            I.d_2.b0(impl, localMapSetter, rowLocalMap);
                            t0.e keyHashSetter = t0.g.g;
                            if (impl.O || !c4.k_2.a(impl.L(), rowKeyHash)) {
                                ComposeUtils.t(rowKeyHash, impl, rowKeyHash, keyHashSetter);
                            }
                            t0.e modifierSetter = t0.g.d;
                            I.d_2.b0(impl, modifierSetter, rowModifier);
                            U.o_2 weightModifier = u.N_2.b(1.0F);
                            ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, impl, 0);
                            int columnKeyHash = impl.P;
                            I.k0_2 columnLocalMap = impl.n();
                            U.o_2 columnModifier = U.a_2.d(weightModifier, impl);
                            impl.Y();
                            if (impl.O) {
                                impl.m(layoutNodeFactory);
                            } else {
                                impl.h0();
                            }
                            I.d_2.b0(impl, policySetter, columnPolicy);
                            I.d_2.b0(impl, localMapSetter, columnLocalMap);
                            if (impl.O || !c4.k_2.a(impl.L(), columnKeyHash)) {
                                ComposeUtils.t(columnKeyHash, impl, columnKeyHash, keyHashSetter);
                            }
                            I.d_2.b0(impl, modifierSetter, columnModifier);
                            String url = A.p_2.k(guide, "url", guide);
                            // The ".gz" test runs before the ".xml" test, so an address that
                            // passes both is labelled "XMLTV (.gz)". One that passes neither gets
                            // plain "XMLTV".
                            String format = k4.r_2.q0(k4.k_2.k1(url, '?'), ".gz", true) ? "XMLTV (.gz)" : k4.r_2.q0(k4.k_2.k1(url, '?'), ".xml", true) ? "XMLTV (.xml)" : "XMLTV";
                            // The row shows only the position and the format label, always
                            // followed by "address hidden"; the guide string itself is never
                            // drawn.
                            ThemeKt.SizedText("Guide " + position + " · " + format.concat(" · address hidden"), 14, 0L, true, null, 0, impl, 3120, 52);
                            // A guide also found in the saved list shows
                            // SettingsKt.guideDownloadStatus. A guide not yet saved shows a fixed
                            // note saying it downloads on save.
                            String status = ((List) focusRequesters).contains(guide) ? SettingsKt.guideDownloadStatus(guide) : "added · downloads when you save";
                            Orbit.instance.getClass();
                            ThemeKt.SizedText(status, 12, Orbit.textColor(), false, null, 4, impl, 196656, 24);
                            impl.q(true);
                            impl.U(-406929685);
                            // The remove action is rebuilt when impl.e(index) returns true or the
                            // slot holds I.l_2.a, so each row's ActionTask holds its own row
                            // index, with code 2.
                            boolean changedIndex = impl.e(index);
                            Object rememberedRemove = impl.L();
                            if (changedIndex || rememberedRemove == empty) {
                                rememberedRemove = new ActionTask(guidesState, index, 2);
                                impl.e0(rememberedRemove);
                            }
                            b4.a_2 onRemove = (b4.a_2) rememberedRemove;
                            impl.q(false);
                            // Only the row at index 0 attaches firstFocus, so at most one Remove
                            // card holds it.
                            ThemeKt.ThemedCard("Remove", onRemove, index == 0 ? androidx.compose.ui.focus.a_2.b(modifierCompanion, firstFocus) : modifierCompanion, false, false,
                                    null, null, impl, 6, 120);
                            impl.q(true);
                            index = position;
                        }
                        // The Add action, a PlaylistActionHandler with code 8 over the address,
                        // guide list and message states, is built once and reused afterwards.
                        Object rememberedAdd = A.p_2.e(-2136384033, impl, false);
                        I.Z_2 urlState = this.urlState;
                        if (rememberedAdd == empty) {
                            rememberedAdd = new PlaylistActionHandler(addressState, guidesState, urlState, 8);
                            impl.e0(rememberedAdd);
                        }
                        b4.a_2 onAdd = (b4.a_2) rememberedAdd;
                        impl.q(false);
                        float gap = 10;
                        RowMeasurePolicy addRowPolicy = u.M_2.b(u.i_2.g(gap), U.b_2.t, impl, 54);
                        int addRowKeyHash = impl.P;
                        I.k0_2 addRowLocalMap = impl.n();
                        U.o_2 addRowModifier = U.a_2.d(modifierCompanion, impl);
                        t0.h_2.i.getClass();
                        t0.f_2 layoutNodeFactory = t0.g.b;
                        impl.Y();
                        if (impl.O) {
                            impl.m(layoutNodeFactory);
                        } else {
                            impl.h0();
                        }
                        t0.e policySetter = t0.g.f;
                        I.d_2.b0(impl, policySetter, addRowPolicy);
                        t0.e localMapSetter = t0.g.e_2;
                        I.d_2.b0(impl, localMapSetter, addRowLocalMap);
                        t0.e keyHashSetter = t0.g.g;
                        if (impl.O || !c4.k_2.a(impl.L(), addRowKeyHash)) {
                            ComposeUtils.t(addRowKeyHash, impl, addRowKeyHash, keyHashSetter);
                        }
                        t0.e modifierSetter = t0.g.d;
                        I.d_2.b0(impl, modifierSetter, addRowModifier);
                        String address = (String) addressState.getValue();
                        impl.U(-938293941);
                        Object rememberedSetter = impl.L();
                        if (rememberedSetter == empty) {
                            // The StateSetterCallback that writes edits back into addressState is
                            // also built only once, since the state object it wraps does not
                            // change.
                            rememberedSetter = new StateSetterCallback(addressState, 8);
                            impl.e0(rememberedSetter);
                        }
                        b4.c_2 onAddressChange = (b4.c_2) rememberedSetter;
                        impl.q(false);
                        // The same onAdd instance goes to the text field and to the Add card, so
                        // both run one PlaylistActionHandler.
                        CommonKt.OrbitTextField(address, onAddressChange, "Guide address (http…)", u.N_2.b(1.0F), false, 0, onAdd, false, impl,
                                1573296, 176);
                        ThemeKt.ThemedCard("Add", onAdd, null, false, false, null, null, impl, 54, 124);
                        // The message line is drawn only for a non-empty urlState string. A.p_2.g,
                        // called with true, runs before the test whatever the outcome.
                        if (((String) A.p_2.g(impl, true, -2136361140, urlState)).length() > 0) {
                            String message = (String) urlState.getValue();
                            Orbit.instance.getClass();
                            ThemeKt.SizedText(message, 12, Orbit.highlightColor(), false, null, 0, impl, 48, 56);
                        }
                        impl.q(false);
                        RowMeasurePolicy buttonRowPolicy = u.M_2.b(u.i_2.g(gap), U.b_2.s, impl, 6);
                        int buttonRowKeyHash = impl.P;
                        I.k0_2 buttonRowLocalMap = impl.n();
                        U.o_2 buttonRowModifier = U.a_2.d(modifierCompanion, impl);
                        impl.Y();
                        if (impl.O) {
                            impl.m(layoutNodeFactory);
                        } else {
                            impl.h0();
                        }
                        I.d_2.b0(impl, policySetter, buttonRowPolicy);
                        I.d_2.b0(impl, localMapSetter, buttonRowLocalMap);
                        if (impl.O || !c4.k_2.a(impl.L(), buttonRowKeyHash)) {
                            ComposeUtils.t(buttonRowKeyHash, impl, buttonRowKeyHash, keyHashSetter);
                        }
                        I.d_2.b0(impl, modifierSetter, buttonRowModifier);
                        impl.U(-938284564);
                        b4.c_2 saveCallback = (b4.c_2) onSave;
                        // The save action, ActionCallback2 with code 7, is rebuilt when
                        // impl.g(saveCallback) returns true or the slot holds I.l_2.a.
                        boolean changedSave = impl.g(saveCallback);
                        Object rememberedSave = impl.L();
                        if (changedSave || rememberedSave == empty) {
                            rememberedSave = new ActionCallback2(saveCallback, guidesState, 7);
                            impl.e0(rememberedSave);
                        }
                        b4.a_2 onSaveGuides = (b4.a_2) rememberedSave;
                        impl.q(false);
                        // With no guides there is no Remove card, so Save takes firstFocus
                        // instead. Exactly one card carries it in either case.
                        ThemeKt.ThemedCard("Save & update guide", onSaveGuides,
                                ((List) guidesState.getValue()).isEmpty() ? androidx.compose.ui.focus.a_2.b(modifierCompanion, firstFocus) : modifierCompanion, true,
                                false, null, null, impl, 3078, 112);
                        ThemeKt.ThemedCard("Cancel", this.onCancelAction, null, false, false, null, null, impl, 6, 124);
                        // DelayedRelease60 is built once around firstFocus and passed to I.d_2.e
                        // with the constant unit, unlike mode 0, which pairs its task with
                        // onSave's value.
                        Object rememberedFocus = A.p_2.e(-2136350163, impl, true);
                        if (rememberedFocus == empty) {
                            rememberedFocus = new DelayedRelease60(firstFocus, null);
                            impl.e0(rememberedFocus);
                        }
                        b4.e focusEffect = (b4.e) rememberedFocus;
                        impl.q(false);
                        I.d_2.e(impl, focusEffect, unit);
                        return unit;
                    }
                    // Reached only when the test above chose not to compose.
                    impl.P();
                    return unit;
                }
        }
    }

}
