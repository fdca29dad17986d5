/*
 * Draws three kinds of dialog content, and the constructor used picks which one. Variant 0 is a
 * bulk-selection panel for a GroupVisibilityState. It shows a status line, select and deselect
 * cards, hide and unhide cards, new-group, move and remove actions, one ungroup card per group,
 * and Done. Variant 1 is a single-group editor with a name field, save, favourite, ungroup,
 * select-multiple and close cards. Variant 2 is a row of report actions. Every click callback
 * follows one pattern: it is read back from L() and rebuilt only when the listed g/i checks return
 * true or the read value is the composerEmpty marker.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.compose.ComposerSteps;
import app.playlist.CatalogCategory;
import app.playlist.GroupInfo;
import app.playlist.GroupVisibilityState;
import app.playlist.FolderUtils;
import app.playlist.GuideEntry;
import app.crash.WorkTask;
import app.playlist.DispatchingTask;
import app.player.ActionLambda;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * One object per dialog, built through one of the three constructors and then invoked through g
 * with the same stored references on every call.
 */
public final class CategoryScreenLambda implements b4.f_2 {
    /**
     * Chooses the branch in g and is fixed by the constructor: 0 for the selection panel, 1 for
     * the group editor, 2 for the report actions; only these three values are ever stored.
     */
    public final int $r8$classId;
    public final I.Z_2 f$0;
    /**
     * f$1, f$2, f$3 and f$6 are typed Object because each constructor stores different things in
     * them (f$6 is a Boolean state, a focus requester or a Context). A branch must therefore cast
     * them exactly as its own constructor filled them.
     */
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final b4.a_2 f$4;
    public final I.Z_2 f$5;
    public final Object f$6;

    /**
     * mutableState goes to the Select all action. mutableState2 holds the status String shown at
     * the top and is handed to every action that changes the selection. mutableState3 holds the
     * Boolean that swaps the new-group card for ScreenActions.NewGroupDialog.
     */
    public CategoryScreenLambda(I.Z_2 mutableState, GroupVisibilityState groupVisibilityState, CatalogCategory catalogCategory, List list, b4.a_2 function0, I.Z_2 mutableState2, I.Z_2 mutableState3) {
        this.$r8$classId = 0;
        this.f$0 = mutableState;
        this.f$1 = groupVisibilityState;
        this.f$2 = catalogCategory;
        this.f$3 = list;
        this.f$4 = function0;
        this.f$5 = mutableState2;
        this.f$6 = mutableState3;
    }

    /**
     * mutableState holds the group name typed in the field, and str is the group key passed with
     * the category to the save and ungroup actions. groupInfo picks the favourite label, and
     * mutableState2 is only wrapped by the Select multiple action.
     */
    public CategoryScreenLambda(Z.o_2 focusRequester, CatalogCategory catalogCategory, String str, b4.a_2 function0, I.Z_2 mutableState, GroupInfo groupInfo, I.Z_2 mutableState2) {
        this.$r8$classId = 1;
        this.f$6 = focusRequester;
        this.f$2 = catalogCategory;
        this.f$1 = str;
        this.f$4 = function0;
        this.f$0 = mutableState;
        this.f$3 = groupInfo;
        this.f$5 = mutableState2;
    }

    /**
     * intCallback is used only by the Check again action. mutableState and mutableState2 are
     * passed together to both the copy and the save action, and focusRequester is attached to the
     * Copy report card.
     */
    public CategoryScreenLambda(Context context, Z.o_2 focusRequester, q4.c_2 navigator, b4.a_2 function0, I.Z_2 mutableState, I.Z_2 mutableState2, I.d0_2 intCallback) {
        this.$r8$classId = 2;
        this.f$6 = context;
        this.f$1 = focusRequester;
        this.f$2 = navigator;
        this.f$4 = function0;
        this.f$0 = mutableState;
        this.f$5 = mutableState2;
        this.f$3 = intCallback;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                // When both tests hold, the branch only calls P() and draws nothing, so none of
                // the cached callbacks below are read or rebuilt on that pass.
                if ((intValue & 17) == 16 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    composerImpl2.U(-679570621);
                    I.Z_2 mutableState = this.f$5;
                    // The status text appears only when the String is non-empty; the value is cast
                    // to String, so the state must never hold null.
                    if (((String) mutableState.getValue()).length() > 0) {
                        String str = (String) mutableState.getValue();
                        Orbit.INSTANCE.getClass();
                        ThemeKt.SizedText(str, 12, Orbit.getStatusColor(), false, null, 2, composerImpl2, 196656, 24);
                    }
                    composerImpl2.q(false);
                    GroupVisibilityState groupVisibilityState = (GroupVisibilityState) this.f$1;
                    I.Z_2 mutableState2 = this.f$0;
                    composerImpl2.U(-679567320);
                    // Select all is rebuilt when g reports that mutableState2 changed or nothing
                    // is cached yet. Otherwise the card receives the same SelectionAction object
                    // as on the last pass.
                    boolean g = composerImpl2.g(mutableState2);
                    Object L = composerImpl2.L();
                    I.T_2 composerEmpty = I.l_2.a;
                    if (g || L == composerEmpty) {
                        L = new SelectionAction(groupVisibilityState, mutableState2, 0);
                        composerImpl2.e0(L);
                    }
                    b4.a_2 function0 = (b4.a_2) L;
                    composerImpl2.q(false);
                    ThemeKt.ThemedCard("Select all", function0, null, false, false, null, null, composerImpl2, 6, 124);
                    composerImpl2.U(-679564777);
                    Object L2 = composerImpl2.L();
                    // Deselect all is checked only against composerEmpty, so its WorkTask keeps
                    // the first groupVisibilityState it was built with for as long as the slot
                    // lives.
                    if (L2 == composerEmpty) {
                        L2 = new WorkTask(5, groupVisibilityState);
                        composerImpl2.e0(L2);
                    }
                    b4.a_2 function02 = (b4.a_2) L2;
                    composerImpl2.q(false);
                    ThemeKt.ThemedCard("Deselect all", function02, null, false, false, null, null, composerImpl2, 54, 124);
                    composerImpl2.U(-679562591);
                    List list = (List) this.f$3;
                    CatalogCategory catalogCategory = (CatalogCategory) this.f$2;
                    // All selection-dependent cards sit inside this check. With an empty selection
                    // only Select all, Deselect all, the groups section and Done are drawn.
                    if (groupVisibilityState.getSelected().size() > 0) {
                        // The count is read from getSelected() at draw time, so with 3 selected
                        // keys the cards read "Hide (3)" and "Unhide (3)".
                        StringBuilder sb = new StringBuilder("Hide (");
                        sb.append(groupVisibilityState.getSelected().size());
                        sb.append(')');
                        String m = sb.toString();
                        composerImpl2.U(-679561294);
                        Object L3 = composerImpl2.L();
                        // Hide and Unhide differ only in the final SelectionAction code (1 versus
                        // 2). Both are built once and keep the first groupVisibilityState and
                        // status state.
                        if (L3 == composerEmpty) {
                            L3 = new SelectionAction(groupVisibilityState, mutableState, 1);
                            composerImpl2.e0(L3);
                        }
                        b4.a_2 function03 = (b4.a_2) L3;
                        composerImpl2.q(false);
                        ThemeKt.ThemedCard(m, function03, null, true, false, null, null, composerImpl2, 3120, 116);
                        StringBuilder sb2 = new StringBuilder("Unhide (");
                        sb2.append(groupVisibilityState.getSelected().size());
                        sb2.append(')');
                        String m2 = sb2.toString();
                        composerImpl2.U(-679556456);
                        Object L4 = composerImpl2.L();
                        if (L4 == composerEmpty) {
                            L4 = new SelectionAction(groupVisibilityState, mutableState, 2);
                            composerImpl2.e0(L4);
                        }
                        b4.a_2 function04 = (b4.a_2) L4;
                        composerImpl2.q(false);
                        ThemeKt.ThemedCard(m2, function04, null, false, false, null, null, composerImpl2, 48, 124);
                        I.Z_2 mutableState3 = (I.Z_2) this.f$6;
                        // The Boolean in f$6 picks between the inline ScreenActions.NewGroupDialog and the "New
                        // group from selection" card. The card and the prompt's second callback
                        // both wrap this same state.
                        if (((Boolean) mutableState3.getValue()).booleanValue()) {
                            composerImpl2.U(-679552617);
                            composerImpl2.U(-679551409);
                            boolean g2 = composerImpl2.g(catalogCategory);
                            Object L5 = composerImpl2.L();
                            if (g2 || L5 == composerEmpty) {
                                // ListContentBuilder is rebuilt only when catalogCategory changes.
                                // It also carries the status state and the prompt flag, so it can
                                // report through the status line and touch the flag.
                                L5 = new ListContentBuilder(catalogCategory, groupVisibilityState, mutableState, mutableState3, 7);
                                composerImpl2.e0(L5);
                            }
                            b4.c_2 function1 = (b4.c_2) L5;
                            Object L6 = ComposerSteps.endAndStartGroup(-679546604, composerImpl2, false);
                            if (L6 == composerEmpty) {
                                L6 = new StateResetAction(mutableState3, 21);
                                composerImpl2.e0(L6);
                            }
                            b4.a_2 function05 = (b4.a_2) L6;
                            composerImpl2.q(false);
                            ScreenActions.NewGroupDialog(function1, function05, composerImpl2, 390);
                            composerImpl2.q(false);
                        } else {
                            Object L7 = ComposerSteps.startGroups(composerImpl2, -679545252, -679544013);
                            if (L7 == composerEmpty) {
                                L7 = new StateResetAction(mutableState3, 22);
                                composerImpl2.e0(L7);
                            }
                            b4.a_2 function06 = (b4.a_2) L7;
                            composerImpl2.q(false);
                            ThemeKt.ThemedCard("New group from selection", function06, null, false, false, null, null, composerImpl2, 54, 124);
                            composerImpl2.q(false);
                        }
                        composerImpl2.U(-679542500);
                        // One Move card is drawn per GuideEntry, in list order, with the entry
                        // name passed through k4.k_2.n1 with 18 and wrapped in curly quotes.
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            GuideEntry guideEntry = (GuideEntry) it2.next();
                            String name = guideEntry.name;
                            StringBuilder sb3 = new StringBuilder("Move to “");
                            sb3.append(k4.k_2.n1(18, name));
                            sb3.append("”");
                            String sb4 = sb3.toString();
                            composerImpl2.U(-1696917699);
                            // The single | makes both g(catalogCategory) and i(guideEntry) run
                            // every time, so the callback is rebuilt when either the category or
                            // this entry differs.
                            boolean g3 = composerImpl2.g(catalogCategory) | composerImpl2.i(guideEntry);
                            Object L8 = composerImpl2.L();
                            if (g3 || L8 == composerEmpty) {
                                L8 = new ActionLambda(catalogCategory, guideEntry, groupVisibilityState, mutableState, 8);
                                composerImpl2.e0(L8);
                            }
                            b4.a_2 function07 = (b4.a_2) L8;
                            composerImpl2.q(false);
                            ThemeKt.ThemedCard(sb4, function07, null, false, false, null, null, composerImpl2, 0, 124);
                        }
                        composerImpl2.q(false);
                        Iterable iterable = (Iterable) groupVisibilityState.getSelected();
                        // Offered once when any selected category already sits in a group.
                        boolean inGroup = false;
                        // Only a Collection can be found empty without iterating. Any other
                        // Iterable is always walked, and the loop stops at the first selected key
                        // that findFolderContaining resolves to a group.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it3 = iterable.iterator();
                            while (it3.hasNext()) {
                                // Selected items are cast to String, so the selection must hold
                                // only String keys; anything else throws ClassCastException here.
                                if (FolderUtils.findFolderContaining((String) it3.next(), list) != null) {
                                    inGroup = true;
                                    break;
                                }
                            }
                        }
                        if (inGroup) {
                            composerImpl2.U(-679533900);
                            boolean g4 = composerImpl2.g(catalogCategory);
                            Object L9 = composerImpl2.L();
                            if (g4 || L9 == composerEmpty) {
                                // Remove from its group is rebuilt only when catalogCategory
                                // changes, and it receives the whole selection state rather than a
                                // single key.
                                L9 = new DispatchingTask(catalogCategory, groupVisibilityState, mutableState, 15);
                                composerImpl2.e0(L9);
                            }
                            b4.a_2 function08 = (b4.a_2) L9;
                            composerImpl2.q(false);
                            ThemeKt.ThemedCard("Remove from its group", function08, null, false, false, null, null, composerImpl2, 6, 124);
                        }
                    }
                    composerImpl2.q(false);
                    composerImpl2.U(-679528176);
                    // The groups section lies outside the selection check, so it appears whenever
                    // list has entries, even with nothing selected.
                    if (!list.isEmpty()) {
                        u.a_2.c(androidx.compose.foundation.layout.g.e(U.l_2.a, 6), composerImpl2);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.SizedText("YOUR GROUPS", 11, Orbit.getMutedColor(), false, null, 0, composerImpl2, 54, 56);
                        Iterator it4 = list.iterator();
                        while (it4.hasNext()) {
                            GuideEntry guideEntry2 = (GuideEntry) it4.next();
                            StringBuilder sb5 = new StringBuilder("Ungroup “");
                            sb5.append(k4.k_2.n1(18, guideEntry2.name));
                            sb5.append("” (");
                            // The trailing count is categories.size() of that entry; a group
                            // holding 4 categories ends its label with " (4)".
                            sb5.append(guideEntry2.categories.size());
                            sb5.append(')');
                            String q = sb5.toString();
                            composerImpl2.U(-1696898615);
                            boolean g5 = composerImpl2.g(catalogCategory) | composerImpl2.i(guideEntry2);
                            Object L10 = composerImpl2.L();
                            if (g5 || L10 == composerEmpty) {
                                // Each Ungroup action is tied to one GuideEntry and is rebuilt
                                // when that entry or the category changes.
                                L10 = new DispatchingTask(catalogCategory, guideEntry2, mutableState, 14);
                                composerImpl2.e0(L10);
                            }
                            b4.a_2 function09 = (b4.a_2) L10;
                            composerImpl2.q(false);
                            ThemeKt.ThemedCard(q, function09, null, false, false, null, null, composerImpl2, 0, 124);
                        }
                    }
                    composerImpl2.q(false);
                    // The spacer before Done is always drawn, with or without the groups section
                    // above it.
                    u.a_2.c(androidx.compose.foundation.layout.g.e(U.l_2.a, 6), composerImpl2);
                    composerImpl2.U(-679516387);
                    b4.a_2 function010 = this.f$4;
                    // Done is rebuilt when f$4 changes, and it wraps both the selection state and
                    // f$4.
                    boolean g6 = composerImpl2.g(function010);
                    Object L11 = composerImpl2.L();
                    if (g6 || L11 == composerEmpty) {
                        L11 = new SelectionCallback(groupVisibilityState, function010, 1);
                        composerImpl2.e0(L11);
                    }
                    b4.a_2 function011 = (b4.a_2) L11;
                    composerImpl2.q(false);
                    ThemeKt.ThemedCard("Done", function011, null, false, false, null, null, composerImpl2, 6, 124);
                }
                return N3.p_2.a;
            }
            case 1: {
                ComposerImpl composerImpl3 = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                N3.p_2 unit = N3.p_2.a;
                // Same early exit as the selection panel: only P() runs and nothing below is
                // drawn.
                if ((intValue & 17) == 16 && composerImpl3.C()) {
                    composerImpl3.P();
                } else {
                    ThemeKt.SizedText("Your group", 20, 0L, true, null, 0, composerImpl3, 3126, 52);
                    I.Z_2 mutableState4 = this.f$0;
                    String str3 = (String) mutableState4.getValue();
                    composerImpl3.U(-456899756);
                    Object L12 = composerImpl3.L();
                    I.T_2 composerEmpty2 = I.l_2.a;
                    // The text-change callback writes into mutableState4 and is built once, since
                    // that state object never changes for this instance.
                    if (L12 == composerEmpty2) {
                        L12 = new StateSetterCallback(mutableState4, 4);
                        composerImpl3.e0(L12);
                    }
                    b4.c_2 function12 = (b4.c_2) L12;
                    composerImpl3.q(false);
                    U.l_2 modifierCompanion = U.l_2.a;
                    Z.o_2 focusRequester = (Z.o_2) this.f$6;
                    // f$6 is attached to the text field here and is also handed to DelayedReleaseTask at
                    // the end, so both refer to the same requester.
                    U.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester);
                    composerImpl3.U(-456895479);
                    CatalogCategory catalogCategory2 = (CatalogCategory) this.f$2;
                    String str = (String) this.f$1;
                    b4.a_2 function013 = this.f$4;
                    // The field's action (code 0) and the Save name card (code 1) wrap the same
                    // four inputs. Both are rebuilt when the category, the group key or f$4
                    // changes.
                    boolean g7 = composerImpl3.g(catalogCategory2) | composerImpl3.g(str) | composerImpl3.g(function013);
                    Object L13 = composerImpl3.L();
                    if (g7 || L13 == composerEmpty2) {
                        L13 = new SaveStateAction(catalogCategory2, str, function013, mutableState4, 0);
                        composerImpl3.e0(L13);
                    }
                    b4.a_2 function014 = (b4.a_2) L13;
                    composerImpl3.q(false);
                    CommonKt.outlinedTextField(str3, function12, "Group name", focusModifier, false, 1, function014, false, composerImpl3, 197040, 144);
                    float f = 10;
                    u.f_2 spacing = u.i_2.g(f);
                    U.f_2 alignment = U.b_2.s;
                    // The Save name and favourite cards are placed in a row with a gap of 10. The
                    // O flag selects between m(layoutNodeFactory) and h0(), and then the policy,
                    // locals, key hash and modifier are set in that order.
                    RowMeasurePolicy b = u.M_2.b(spacing, alignment, composerImpl3, 6);
                    int i3 = composerImpl3.P;
                    I.k0_2 n = composerImpl3.n();
                    U.o_2 d2 = U.a_2.d(modifierCompanion, composerImpl3);
                    t0.h_2.i.getClass();
                    t0.f_2 layoutNodeFactory = t0.g.b;
                    composerImpl3.Y();
                    if (composerImpl3.O) {
                        composerImpl3.m(layoutNodeFactory);
                    } else {
                        composerImpl3.h0();
                    }
                    t0.e policySetter = t0.g.f;
                    I.d_2.b0(composerImpl3, policySetter, b);
                    t0.e localsSetter = t0.g.e_2;
                    I.d_2.b0(composerImpl3, localsSetter, n);
                    t0.e nodeSetter = t0.g.g;
                    // The key hash is written only when O is true or the value read back from L()
                    // differs from i3.
                    if (composerImpl3.O || !c4.k_2.a(composerImpl3.L(), Integer.valueOf(i3))) {
                        ComposeHelpers.setCompositeKeyHash(i3, composerImpl3, i3, nodeSetter);
                    }
                    t0.e modifierSetter = t0.g.d;
                    I.d_2.b0(composerImpl3, modifierSetter, d2);
                    composerImpl3.U(1049189384);
                    boolean g8 = composerImpl3.g(catalogCategory2) | composerImpl3.g(str) | composerImpl3.g(function013);
                    Object L14 = composerImpl3.L();
                    if (g8 || L14 == composerEmpty2) {
                        L14 = new SaveStateAction(catalogCategory2, str, function013, mutableState4, 1);
                        composerImpl3.e0(L14);
                    }
                    b4.a_2 function015 = (b4.a_2) L14;
                    composerImpl3.q(false);
                    ThemeKt.ThemedCard("Save name", function015, null, true, false, null, null, composerImpl3, 3078, 116);
                    GroupInfo groupInfo = (GroupInfo) this.f$3;
                    // A group already marked favourite gets "★ Remove favorite"; otherwise it gets
                    // "☆ Favorite". The label is re-read from groupInfo on every pass.
                    String str4 = groupInfo.favorite ? "★ Remove favorite" : "☆ Favorite";
                    composerImpl3.U(1049194344);
                    boolean g9 = composerImpl3.g(groupInfo) | composerImpl3.g(function013);
                    Object L15 = composerImpl3.L();
                    if (g9 || L15 == composerEmpty2) {
                        L15 = new GroupInfoCallback(groupInfo, function013, 3);
                        composerImpl3.e0(L15);
                    }
                    b4.a_2 function016 = (b4.a_2) L15;
                    composerImpl3.q(false);
                    ThemeKt.ThemedCard(str4, function016, null, false, false, null, null, composerImpl3, 0, 124);
                    // Closes the first row; the second row repeats the same open sequence with the
                    // same spacing and alignment.
                    composerImpl3.q(true);
                    RowMeasurePolicy b2 = u.M_2.b(u.i_2.g(f), alignment, composerImpl3, 6);
                    int i4 = composerImpl3.P;
                    I.k0_2 n2 = composerImpl3.n();
                    U.o_2 d3 = U.a_2.d(modifierCompanion, composerImpl3);
                    composerImpl3.Y();
                    if (composerImpl3.O) {
                        composerImpl3.m(layoutNodeFactory);
                    } else {
                        composerImpl3.h0();
                    }
                    I.d_2.b0(composerImpl3, policySetter, b2);
                    I.d_2.b0(composerImpl3, localsSetter, n2);
                    if (composerImpl3.O || !c4.k_2.a(composerImpl3.L(), Integer.valueOf(i4))) {
                        ComposeHelpers.setCompositeKeyHash(i4, composerImpl3, i4, nodeSetter);
                    }
                    I.d_2.b0(composerImpl3, modifierSetter, d3);
                    composerImpl3.U(1049199843);
                    boolean g10 = composerImpl3.g(catalogCategory2) | composerImpl3.g(str) | composerImpl3.g(function013);
                    Object L16 = composerImpl3.L();
                    if (g10 || L16 == composerEmpty2) {
                        // Ungroup uses the same three change checks as the save actions but
                        // carries no name state, only the category, the group key and f$4.
                        L16 = new DispatchingTask(catalogCategory2, str, function013, 16);
                        composerImpl3.e0(L16);
                    }
                    b4.a_2 function017 = (b4.a_2) L16;
                    composerImpl3.q(false);
                    ThemeKt.ThemedCard("Ungroup", function017, null, false, false, null, null, composerImpl3, 6, 124);
                    composerImpl3.U(1049202942);
                    Object L17 = composerImpl3.L();
                    if (L17 == composerEmpty2) {
                        // Select multiple wraps f$5 and is built once, so it always acts on the
                        // state passed to the constructor.
                        L17 = new StateResetAction(this.f$5, 23);
                        composerImpl3.e0(L17);
                    }
                    b4.a_2 function018 = (b4.a_2) L17;
                    composerImpl3.q(false);
                    ThemeKt.ThemedCard("Select multiple", function018, null, false, false, null, null, composerImpl3, 54, 124);
                    composerImpl3.q(true);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.SizedText("Ungroup puts its categories back in the list. Nothing is deleted.", 12, Orbit.getMutedColor(), false, null, 2, composerImpl3, 196662, 24);
                    // Close passes f$4 straight to the card with no caching. The same f$4 is also
                    // wrapped by the save, favourite and ungroup actions.
                    ThemeKt.ThemedCard("Close", this.f$4, null, false, false, null, null, composerImpl3, 6, 124);
                    composerImpl3.U(-456869948);
                    Object L18 = composerImpl3.L();
                    if (L18 == composerEmpty2) {
                        // DelayedReleaseTask is built once with the focus requester and null and is then
                        // handed to I.d_2.e with the unit value as its key.
                        L18 = new DelayedReleaseTask(focusRequester, null);
                        composerImpl3.e0(L18);
                    }
                    b4.e function2 = (b4.e) L18;
                    composerImpl3.q(false);
                    I.d_2.e(composerImpl3, function2, unit);
                }
                return unit;
            }
            default: {
                u.E_2 flowRowScope = (u.E_2) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 6 are unset, g(flowRowScope) adds 4 or 2. For example, an incoming 0
                // becomes 4 when g returns true, and that makes z3 below true; it becomes 2 when g
                // returns false.
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl4.g(flowRowScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composerImpl4.C()) {
                    composerImpl4.P();
                } else {
                    composerImpl4.U(1361918014);
                    boolean z3 = (intValue & 14) == 4;
                    Context context = (Context) this.f$6;
                    boolean i5 = z3 | composerImpl4.i(context);
                    Object L18 = composerImpl4.L();
                    I.T_2 composerEmpty3 = I.l_2.a;
                    I.Z_2 mutableState5 = this.f$0;
                    I.Z_2 mutableState6 = this.f$5;
                    if (i5 || L18 == composerEmpty3) {
                        // Copy report is rebuilt when z3 holds or the Context differs. It carries
                        // both states, the row scope and the Context, and f$1 is attached to this
                        // card's modifier.
                        L18 = new DispatchingTask(mutableState5, flowRowScope, context, mutableState6, 24);
                        composerImpl4.e0(L18);
                    }
                    b4.a_2 function018 = (b4.a_2) L18;
                    composerImpl4.q(false);
                    ThemeKt.ThemedCard("Copy report", function018, androidx.compose.ui.focus.a_2.b(U.l_2.a, (Z.o_2) this.f$1), true, false, null, null, composerImpl4, 3078, 112);
                    composerImpl4.U(1361930168);
                    q4.c_2 navigator = (q4.c_2) this.f$2;
                    // Save on this TV is rebuilt when the navigator or the Context differs, and it
                    // reuses the same two states as Copy report.
                    boolean i6 = composerImpl4.i(navigator) | composerImpl4.i(context);
                    Object L19 = composerImpl4.L();
                    if (i6 || L19 == composerEmpty3) {
                        L19 = new ActionLambda(mutableState5, (Object) navigator, (Object) context, (Object) mutableState6, 12);
                        composerImpl4.e0(L19);
                    }
                    b4.a_2 function019 = (b4.a_2) L19;
                    composerImpl4.q(false);
                    ThemeKt.ThemedCard("Save on this TV", function019, null, false, false, null, null, composerImpl4, 6, 124);
                    composerImpl4.U(1361944881);
                    Object L20 = composerImpl4.L();
                    if (L20 == composerEmpty3) {
                        // Check again is built once with the int callback from f$3 and never
                        // rebuilt.
                        L20 = new SettingsAction3(4, (I.d0_2) this.f$3);
                        composerImpl4.e0(L20);
                    }
                    b4.a_2 function020 = (b4.a_2) L20;
                    composerImpl4.q(false);
                    ThemeKt.ThemedCard("Check again", function020, null, false, false, null, null, composerImpl4, 54, 124);
                    // Close hands f$4 to the card directly, as in the group editor.
                    ThemeKt.ThemedCard("Close", this.f$4, null, false, false, null, null, composerImpl4, 6, 124);
                }
                return N3.p_2.a;
            }
        }
    }
}
