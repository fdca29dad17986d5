/*
 * Draws the row for one lazy-list index, in one of two forms chosen by which constructor built the
 * instance. Kind 0 lays out a FavList row: name, entry count, Rename, up and down arrows, and
 * Delete, with each control asking a shared HashMap for its focus requester. Kind 1 lays out a
 * Profile row: avatar, name with optional KIDS and ACTIVE labels, a summary line, then Switch to,
 * Edit, Allowed categories and Delete cards as the profile allows. Each handler is read back from
 * the composer and rebuilt only when its input checks return true or the value read back is empty.
 * The two kinds reuse focusTarget, handler and action with different types, so each branch casts
 * them itself.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.actions.ActionLambda;
import app.playlist.FavList;
import app.playlist.Profile;
import app.util.PrefsWriter;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryListLambda extends Lambda implements Function4 {
    /**
     * 0 from the first constructor, 1 from the second; invoke sends any non-zero value to the
     * profile form.
     */
    public final int kind;
    /**
     * Read with the index argument; kind 0 expects FavList elements and kind 1 Profile elements,
     * and an index outside the list throws from get.
     */
    public final List items;
    public final I.Z_2 primaryState;
    public final I.Z_2 secondaryState;
    /**
     * Holds a HashMap of focus requesters in kind 0 and a single Z.o_2 in kind 1.
     */
    public final Object focusTarget;
    public final I.Z_2 tertiaryState;
    /**
     * Holds an I.d0_2 passed to the arrow actions in kind 0, and a Function1 for the Allowed
     * categories card in kind 1.
     */
    public final Object handler;
    /**
     * Holds an I.Z_2 given to the delete action in kind 0, and the Function0 behind Switch to in
     * kind 1.
     */
    public final Object action;

    /**
     * Kind 0 constructor; super(4) records the arity of the four-argument invoke.
     */
    public CategoryListLambda(List items, I.Z_2 primaryState, I.Z_2 secondaryState, HashMap focusTarget, I.Z_2 tertiaryState, I.d0_2 handler, I.Z_2 action) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.focusTarget = focusTarget;
        this.tertiaryState = tertiaryState;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    v.c_2 itemScope = (v.c_2) scopeObject;
                    int index = ((Number) indexObject).intValue();
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int dirty;
                    // Bits 6 of changed cover the item scope and bits 0x30 the index; each is
                    // checked only when the caller left its bits at zero.
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // 146 is 0x92, so the skip path needs the scope bits at 2, the index bits at
                    // 0x10 and bit 0x80 set. For example, changed 0 with both checks false gives
                    // 0x12, which lacks 0x80, so the row is drawn.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        FavList favList = (FavList) this.items.get(index);
                        composer.U(-420579623);
                        u.f_2 arrangement = u.i_2.g(8);
                        U.f_2 alignment = U.b_2.t;
                        U.l_2 modifier = U.l_2.a;
                        RowMeasurePolicy policy = u.M_2.b(arrangement, alignment, composer, 54);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 materialized = U.a_2.d(modifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        // composer.O picks m(factory) or h0(); the same factory serves every
                        // layout node in this method.
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setKeyHash = t0.g.g;
                        // The key hash goes to updateCompositeKeyHash only when composer.O is set
                        // or the value read back differs from keyHash; an equal hash on a later
                        // pass skips the call.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, materialized);
                        ThemeKt.SizedText(favList.name, 14, 0L, false, u.N_2.b(1.0F), 1, composer, 196656, 12);
                        String count = PrefsWriter.wrap(favList.keys.size(), "(", ")");
                        Orbit.INSTANCE.getClass();
                        ThemeKt.SizedText(count, 14, Orbit.mutedText(), false, null, 1, composer, 196656, 24);
                        composer.U(-1789105030);
                        boolean changedRename = composer.i(favList);
                        Object renameAction = composer.L();
                        I.T_2 empty = I.l_2.a;
                        I.Z_2 primaryState = this.primaryState;
                        // Only favList is part of this check, so primaryState and secondaryState
                        // are taken from whatever was captured when the handler was first built.
                        if (changedRename || renameAction == empty) {
                            renameAction = new RenameDeleteAction(favList, primaryState, this.secondaryState, 0);
                            composer.e0(renameAction);
                        }
                        Function0 onRename = (Function0) renameAction;
                        composer.q(false);
                        RowAction rename = RowAction.Rename;
                        HashMap map = (HashMap) this.focusTarget;
                        // Each control calls getOrCreateFocusRequester with this FavList, the
                        // shared map and its own RowAction value: Rename, Up, Down or Delete.
                        ThemeKt.ThemedCard("Rename", onRename, GuideDialogContent.getOrCreateFocusRequester(favList, map, rename), false, false, null, null, composer, 6, 120);
                        I.R0_2 order = this.tertiaryState;
                        List value = (List) order.getValue();
                        int id = favList.id;
                        // canMoveUp and canMoveDown both take the list id and the order list held
                        // in tertiaryState; the list is read again before the down check.
                        boolean canMoveUp = ScreenActions.canMoveUp(id, value);
                        composer.U(-1789098929);
                        boolean changedUp = composer.i(favList);
                        Object upAction = composer.L();
                        I.d0_2 handler = (I.d0_2) this.handler;
                        if (changedUp || upAction == empty) {
                            // Up and down both use ChannelStepAction with the same captures and
                            // differ only in the last argument, 0 for up and 1 for down.
                            upAction = new ChannelStepAction(favList, primaryState, handler, 0);
                            composer.e0(upAction);
                        }
                        Function0 onUp = (Function0) upAction;
                        composer.q(false);
                        ScreenActions.ArrowButton("\u25b2", canMoveUp, onUp, GuideDialogContent.getOrCreateFocusRequester(favList, map, RowAction.Up), composer, 6);
                        boolean canMoveDown = ScreenActions.canMoveDown(id, (List) order.getValue());
                        composer.U(-1789092240);
                        boolean changedDown = composer.i(favList);
                        Object downAction = composer.L();
                        if (changedDown || downAction == empty) {
                            downAction = new ChannelStepAction(favList, primaryState, handler, 1);
                            composer.e0(downAction);
                        }
                        Function0 onDown = (Function0) downAction;
                        composer.q(false);
                        ScreenActions.ArrowButton("\u25bc", canMoveDown, onDown, GuideDialogContent.getOrCreateFocusRequester(favList, map, RowAction.Down), composer, 6);
                        composer.U(-1789086630);
                        boolean changedDelete = composer.i(favList);
                        Object deleteAction = composer.L();
                        if (changedDelete || deleteAction == empty) {
                            // Delete reuses RenameDeleteAction with kind 1, passing the action
                            // state where rename passes secondaryState.
                            deleteAction = new RenameDeleteAction(favList, primaryState, (I.Z_2) this.action, 1);
                            composer.e0(deleteAction);
                        }
                        Function0 onDelete = (Function0) deleteAction;
                        composer.q(false);
                        ThemeKt.ThemedCard("Delete", onDelete, GuideDialogContent.getOrCreateFocusRequester(favList, map, RowAction.Delete), false, false, null, null, composer, 6, 120);
                        // Together with the next call, this balances the Y() call and the
                        // U(-420579623) call made before the row, in reverse order.
                        composer.q(true);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v.c_2 itemScope = (v.c_2) scopeObject;
                    int index = ((Number) indexObject).intValue();
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Same skip test as kind 0, with bit 0x80 needed from changed.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        Profile profile = (Profile) this.items.get(index);
                        composer.U(-414141119);
                        U.f_2 alignment = U.b_2.t;
                        u.f_2 arrangement = u.i_2.g(12);
                        U.l_2 modifier = U.l_2.a;
                        RowMeasurePolicy policy = u.M_2.b(arrangement, alignment, composer, 54);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 materialized = U.a_2.d(modifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        // The setter keys are kept in locals because the same four serve all three
                        // nested layouts: outer row, column and title row.
                        t0.e setPolicy = t0.g.f;
                        I.d_2.b0(composer, setPolicy, policy);
                        t0.e setLocals = t0.g.e_2;
                        I.d_2.b0(composer, setLocals, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composer, setModifier, materialized);
                        EmptyPlaylists.ProfileAvatar(profile, 0, composer, 0, 2);
                        U.o_2 fillWidth = u.N_2.b(1.0F);
                        // The column is built with fillWidth and holds the title row started
                        // below.
                        ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                        int columnKeyHash = composer.P;
                        I.k0_2 columnLocalMap = composer.n();
                        U.o_2 columnModifier = U.a_2.d(fillWidth, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setPolicy, columnPolicy);
                        I.d_2.b0(composer, setLocals, columnLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, columnModifier);
                        RowMeasurePolicy titlePolicy = u.M_2.b(u.i_2.a, alignment, composer, 48);
                        int titleKeyHash = composer.P;
                        I.k0_2 titleLocalMap = composer.n();
                        U.o_2 titleModifier = U.a_2.d(modifier, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setPolicy, titlePolicy);
                        I.d_2.b0(composer, setLocals, titleLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), titleKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, titleModifier);
                        ThemeKt.SizedText(profile.name, 17, 0L, true, null, 0, composer, 3120, 52);
                        u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 8), composer);
                        composer.U(-1131568270);
                        boolean kids = profile.kids;
                        // The U and q(false) pair around this check runs whether or not the KIDS
                        // label is drawn.
                        if (kids) {
                            Orbit.INSTANCE.getClass();
                            ThemeKt.showLabel("KIDS", Orbit.kidsColor(), composer, 6, 0);
                        }
                        composer.q(false);
                        composer.U(-1131566124);
                        I.Z_2 primaryState = this.primaryState;
                        String activeId = ((Profile) primaryState.getValue()).id;
                        String id = profile.id;
                        // The ACTIVE label and its spacer of 6 appear only when this profile's id
                        // equals the id of the Profile held in primaryState.
                        if (Intrinsics.areEqual(id, activeId)) {
                            u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 6), composer);
                            Orbit.INSTANCE.getClass();
                            ThemeKt.showLabel("ACTIVE", b0.t_2.c(0.7F, Orbit.accent()), composer, 6, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                        // Kids profiles pass the size of allowedCategories and " allowed
                        // categories" to countLabel; all other profiles get the fixed sentence.
                        String summary = kids ? ComposeUtils.countLabel(profile.allowed.size(), " allowed categories")
                                : "Sees everything (locked groups need the PIN)";
                        Orbit.INSTANCE.getClass();
                        ThemeKt.SizedText(summary, 12, Orbit.mutedText(), false, null, 0, composer, 48, 56);
                        // active compares this profile's id with the id of the Profile that
                        // readAfterGroup returns for primaryState; only an inactive profile gets a
                        // Switch to card.
                        boolean active = Intrinsics.areEqual(id, ((Profile) PrefsWriter.readAfterGroup(composer, true, -1713276676, primaryState)).id);
                        I.T_2 empty = I.l_2.a;
                        Z.o_2 focusRequester = (Z.o_2) this.focusTarget;
                        I.R0_2 profiles = this.secondaryState;
                        if (!active) {
                            composer.U(-1713275228);
                            boolean changedProfile = composer.i(profile);
                            Function0 onSwitch = (Function0) this.action;
                            // The handler is rebuilt when the profile or the onSwitch function
                            // returns true from its check.
                            boolean invalid = changedProfile | composer.g(onSwitch);
                            Object switchAction = composer.L();
                            if (invalid || switchAction == empty) {
                                switchAction = new ActionLambda(profile, 10, onSwitch);
                                composer.e0(switchAction);
                            }
                            Function0 onClick = (Function0) switchAction;
                            composer.q(false);
                            // The focus requester goes on Switch to only when this profile equals
                            // O3.o_2.n0 of the profiles list; otherwise the plain modifier is
                            // used.
                            ThemeKt.ThemedCard("Switch to", onClick,
                                    profile.equals(O3.o_2.n0((List) profiles.getValue())) ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier,
                                    false, false, null, null, composer, 6, 120);
                        }
                        composer.q(false);
                        composer.U(-1713270021);
                        boolean changedEdit = composer.i(profile);
                        Object editAction = composer.L();
                        if (changedEdit || editAction == empty) {
                            editAction = new ActionLambda(profile, 11, this.tertiaryState);
                            composer.e0(editAction);
                        }
                        Function0 onEdit = (Function0) editAction;
                        composer.q(false);
                        // Edit is always shown, but it takes the focus requester only when this
                        // profile's id matches the one in primaryState and the profile also equals
                        // n0 of the profiles list.
                        ThemeKt.ThemedCard("Edit", onEdit,
                                Intrinsics.areEqual(id, ((Profile) primaryState.getValue()).id) && profile.equals(O3.o_2.n0((List) profiles.getValue()))
                                ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier, false, false, null, null, composer, 6, 120);
                        composer.U(-1713265972);
                        // The Allowed categories card is drawn only for kids profiles; its handler
                        // is rebuilt when either the handler or the profile returns true from its
                        // check.
                        if (kids) {
                            composer.U(-1713264547);
                            Function1 handler = (Function1) this.handler;
                            boolean invalid = composer.g(handler) | composer.i(profile);
                            Object categoriesAction = composer.L();
                            if (invalid || categoriesAction == empty) {
                                categoriesAction = new ActionLambda(handler, 12, profile);
                                composer.e0(categoriesAction);
                            }
                            Function0 onCategories = (Function0) categoriesAction;
                            composer.q(false);
                            ThemeKt.ThemedCard("Allowed categories", onCategories, null, false, false, null, null, composer, 6, 124);
                        }
                        composer.q(false);
                        composer.U(-1713263373);
                        // The main profile cannot be deleted.
                        if (!Intrinsics.areEqual(id, "main")) {
                            composer.U(-1713262072);
                            boolean changedDelete = composer.i(profile);
                            Object deleteAction = composer.L();
                            if (changedDelete || deleteAction == empty) {
                                // The delete handler captures only the profile, with ProfileRemoveAction
                                // kind 0.
                                deleteAction = new ProfileRemoveAction(0, profile);
                                composer.e0(deleteAction);
                            }
                            Function0 onDelete = (Function0) deleteAction;
                            composer.q(false);
                            ThemeKt.ThemedCard("Delete", onDelete, null, false, false, null, null, composer, 6, 124);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor; action takes the Function0, focusTarget the Z.o_2 and handler the
     * Function1, the same fields that kind 0 fills with an I.Z_2, a HashMap and an I.d0_2.
     */
    public CategoryListLambda(List items, Function0 action, Z.o_2 focusRequester, Function1 handler, I.Z_2 primaryState, I.Z_2 secondaryState, I.Z_2 tertiaryState) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.action = action;
        this.focusTarget = focusRequester;
        this.handler = handler;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }
}
