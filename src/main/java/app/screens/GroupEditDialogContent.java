/*
 * Builds the body of a group-editing dialog inside an OrbitDialog column. It shows a title and,
 * for the default group, favorite, hide and multi-select cards. It also shows the original name
 * when it differs, a name field with save and reset cards, move up and move down cards, an
 * optional PIN lock card and a Close card. Each card action is a small object built from the
 * group, onClose and the states, reused from L() and rebuilt only when the g or h checks return
 * true or the value is the I.l_2.a sentinel. The hide toggle appears exactly once: in the first
 * row for the default group and in the move row otherwise. A PollingLoop built around the focus
 * requester is passed to I.d_2.e at the end.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppState;
import app.playlist.GroupInfo;
import app.playlist.Profile;
import app.player.StateResetAction;
import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Set;

public final class GroupEditDialogContent implements b4.f_2 {
    public final boolean isDefaultGroup;
    public final GroupInfo group;
    public final Z.o_2 focusManager;
    public final b4.a_2 onClose;
    public final boolean isFavorite;
    public final I.Z_2 selectionState;
    public final I.Z_2 nameState;
    public final b4.c_2 onMove;
    public final I.Z_2 lockState;
    public final I.Z_2 lockedIds;

    /**
     * Stores the arguments as given. sharedLock must hold a Profile and lockedIdsState a Set,
     * because g casts their values to those types.
     */
    public GroupEditDialogContent(boolean flag, GroupInfo info, Z.o_2 focusManager, b4.a_2 onClose, boolean isFav, I.Z_2 selectedIds, I.Z_2 nameState, b4.c_2 onMove, I.Z_2 sharedLock, I.Z_2 lockedIdsState) {
        this.isDefaultGroup = flag;
        this.group = info;
        this.focusManager = focusManager;
        this.onClose = onClose;
        this.isFavorite = isFav;
        this.selectionState = selectedIds;
        this.nameState = nameState;
        this.onMove = onMove;
        this.lockState = sharedLock;
        this.lockedIds = lockedIdsState;
    }

    @Override
    public final Object g(Object obj0, Object obj1, Object obj2) {
        u.s columnScope = (u.s) obj0;
        ComposerImpl composer = (ComposerImpl) obj1;

        int changedFlags = ((Number) obj2).intValue();
        c4.k_2.e(columnScope, "$this$OrbitDialog");
        N3.p_2 unit = N3.p_2.a;

        // Drawing is skipped only when bits 0x11 of the flags equal 16 and composer.C() is true.
        // For example, 16 skips, while 17 or 0 always draw.
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.P();
            return unit;
        }

        // Title Text
        ThemeKt.SizedText("Edit group", 20, 0L, true, null, 0, composer, 3126, 52);

        // Action cards Row
        composer.U(-1242488060);
        U.f_2 align = U.b_2.s;
        I.T_2 updater = I.l_2.a;

        GroupInfo info = this.group;
        U.l_2 modifier = U.l_2.a;
        boolean isDefault = this.isDefaultGroup;
        b4.a_2 onClose = this.onClose;

        // The first row is emitted only for the default group. The U call before this block pairs
        // with the q(false) after it, which runs whether or not isDefault is true.
        if (isDefault) {
            // Row composable builder
            RowMeasurePolicy favoritesRowPolicy = u.M_2.b(u.i_2.g(10), align, composer, 6);
            int pos = composer.P;
            I.k0_2 compositionContext = composer.n();

            U.o_2 mod = U.a_2.d(modifier, composer);
            t0.h_2.i.getClass();
            t0.f_2 layoutNodeFactory = t0.g.b;
            composer.Y();

            if (composer.O) {
                composer.m(layoutNodeFactory);
            } else {
                composer.h0();
            }

            I.d_2.b0(composer, t0.g.f, favoritesRowPolicy);
            I.d_2.b0(composer, t0.g.e_2, compositionContext);

            t0.e setHash = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), pos)) {
                ComposeHelpers.setCompositeKeyHash(pos, composer, pos, setHash);
            }

            I.d_2.b0(composer, t0.g.d, mod);

            boolean isFav = this.isFavorite;

            String favText = isFav ? "★ Remove favorite" : "☆ Favorite";
            composer.U(115647040);
            // The single | operator makes the g, h and g calls all run every time, so each input
            // is checked even when an earlier one already returned true.
            boolean eq0 = composer.g(info) | composer.h(isFav) | composer.g(onClose);
            Object lam0 = composer.L();
            if (eq0 || lam0 == updater) {
                // GroupLockToggle variant 0 captures the group, the current favorite flag and
                // onClose, so a change in isFav yields a new action that holds the new flag.
                lam0 = new GroupLockToggle(info, isFav, onClose, 0);
                composer.e0(lam0);
            }

            b4.a_2 lambda0 = (b4.a_2) lam0;
            composer.q(false);
            ThemeKt.ThemedCard(favText, lambda0, null, false, false, null, null, composer, 0, 124);

            boolean isHidden = info.hidden;
            String hideText = isHidden ? "Unhide" : "Hide";
            composer.U(115650561);
            boolean eq1 = composer.g(info) | composer.g(onClose);

            // Hide handler lambda block
            Object lam1 = composer.L();
            if (eq1 || lam1 == updater) {
                lam1 = new SettingsAction(info, onClose, 1);
                composer.e0(lam1);
            }

            b4.a_2 lambda1 = (b4.a_2) lam1;
            composer.q(false);
            ThemeKt.ThemedCard(hideText, lambda1, null, false, false, null, null, composer, 0, 124);

            composer.U(115653947);
            Object lam2 = composer.L();
            // The multi-select action depends only on selectionState, so it is built once and
            // never rebuilt.
            if (lam2 == updater) {
                lam2 = new StateResetAction(this.selectionState, 18);
                composer.e0(lam2);
            }

            b4.a_2 lambda2 = (b4.a_2) lam2;
            composer.q(false);
            ThemeKt.ThemedCard("Select multiple", lambda2, null, false, false, null, null, composer, 54, 124);
            composer.q(true);
        }
        composer.q(false);

        composer.U(-1242476044);
        String nameText = info.name;
        String origText = info.original;
        boolean strEqual = c4.k_2.a(nameText, origText);

        if (!strEqual) {
            // Original name, shown once the group was renamed
            String originalText = ComposeHelpers.concat("Original: ", origText);
            Orbit.instance.getClass();
            ThemeKt.SizedText(originalText, 12, Orbit.textColor(), false, null, 0, composer, 48, 56);
        }
        composer.q(false);

        I.S0_2 theme = CommonKt.dialogState;
        I.Z_2 nameState = this.nameState;
        String value = (String) nameState.getValue();

        composer.U(-1242472967);
        Object lam3 = composer.L();
        // The name setter is built once and then reused, whatever happens to the group or onClose.
        if (lam3 == updater) {
            lam3 = new ValueSetterLambda(nameState, 11);
            composer.e0(lam3);
        }

        b4.c_2 lambda3 = (b4.c_2) lam3;
        composer.q(false);

        Z.o_2 focusRequester = this.focusManager;
        // The field is tied to focusManager here, and the same requester is later handed to
        // PollingLoop at the end of the body.
        U.o_2 focusedModifier = androidx.compose.ui.focus.a_2.b(modifier, focusRequester);

        composer.U(-1242469446);
        boolean eq2 = composer.g(info) | composer.g(onClose);
        Object saved = composer.L();
        if (eq2 || saved == updater) {
            // SaveAndDismissAction variant 0 is given to the text field, while variant 1 of the
            // same class backs the Save name card. Both receive the nameState object itself rather
            // than the current text.
            saved = new SaveAndDismissAction(info, onClose, nameState, 0);
            composer.e0(saved);
        }

        b4.a_2 lambda4 = (b4.a_2) saved;
        composer.q(false);

        // TextField composable component
        CommonKt.outlinedTextField(value, lambda3, "Group name", focusedModifier, false, 1, lambda4, false, composer, 197040, 144);

        // Save / reset name row
        float spacing = 10;
        // Each row repeats the node setup of the first row: Y(), then m with the layout factory
        // when composer.O is set or h0 otherwise, then policy, context, key hash and modifier,
        // matched later by q(true).
        RowMeasurePolicy nameRowPolicy = u.M_2.b(u.i_2.g(spacing), align, composer, 6);
        int pos2 = composer.P;
        I.k0_2 ctx2 = composer.n();

        U.o_2 mod2 = U.a_2.d(modifier, composer);
        t0.h_2.i.getClass();
        // Kept in a local because the move row below reuses this factory and the setter locals.
        t0.f_2 layoutNodeFactory = t0.g.b;
        composer.Y();

        if (composer.O) {
            composer.m(layoutNodeFactory);
        } else {
            composer.h0();
        }

        t0.e setf = t0.g.f;
        I.d_2.b0(composer, setf, nameRowPolicy);

        t0.e setctx2 = t0.g.e_2;
        I.d_2.b0(composer, setctx2, ctx2);

        t0.e setHash = t0.g.g;
        if (composer.O || !c4.k_2.a(composer.L(), pos2)) {
            ComposeHelpers.setCompositeKeyHash(pos2, composer, pos2, setHash);
        }

        t0.e setModifier = t0.g.d;
        I.d_2.b0(composer, setModifier, mod2);

        composer.U(115666617);
        boolean eq3 = composer.g(info) | composer.g(onClose);
        Object reset = composer.L();
        if (eq3 || reset == updater) {
            reset = new SaveAndDismissAction(info, onClose, nameState, 1);
            composer.e0(reset);
        }

        b4.a_2 lambda5 = (b4.a_2) reset;
        composer.q(false);
        ThemeKt.ThemedCard("Save name", lambda5, null, true, false, null, null, composer, 3078, 116);

        composer.U(115669879);
        boolean eq4 = composer.g(info) | composer.g(onClose);
        Object nameReset = composer.L();
        if (eq4 || nameReset == updater) {
            // SettingsAction variant 2 backs Reset name, separate from variants 0 and 1, which the
            // hide toggles use.
            nameReset = new SettingsAction(info, onClose, 2);
            composer.e0(nameReset);
        }

        b4.a_2 lambda6 = (b4.a_2) nameReset;
        composer.q(false);
        ThemeKt.ThemedCard("Reset name", lambda6, null, false, false, null, null, composer, 6, 124);
        composer.q(true);

        // Move row
        RowMeasurePolicy moveRowPolicy = u.M_2.b(u.i_2.g(spacing), align, composer, 6);
        int pos3 = composer.P;
        I.k0_2 ctx3 = composer.n();

        U.o_2 mod3 = U.a_2.d(modifier, composer);
        composer.Y();

        if (composer.O) {
            composer.m(layoutNodeFactory);
        } else {
            composer.h0();
        }

        I.d_2.b0(composer, setf, moveRowPolicy);
        I.d_2.b0(composer, setctx2, ctx3);

        if (composer.O || !c4.k_2.a(composer.L(), pos3)) {
            ComposeHelpers.setCompositeKeyHash(pos3, composer, pos3, setHash);
        }

        I.d_2.b0(composer, setModifier, mod3);

        composer.U(115674905);
        b4.c_2 moveFn = this.onMove;
        boolean eq5 = composer.g(moveFn);
        Object upLam = composer.L();
        if (eq5 || upLam == updater) {
            // Move up and Move down wrap the same onMove callback in CategoryClickAction variants
            // 3 and 4. They are rebuilt only when g returns true for onMove.
            upLam = new CategoryClickAction(3, moveFn);
            composer.e0(upLam);
        }

        b4.a_2 upAct = (b4.a_2) upLam;
        composer.q(false);
        ThemeKt.ThemedCard("Move up", upAct, null, false, false, null, null, composer, 6, 124);

        composer.U(115676600);
        boolean eq6 = composer.g(moveFn);
        Object downLam = composer.L();
        if (eq6 || downLam == updater) {
            downLam = new CategoryClickAction(4, moveFn);
            composer.e0(downLam);
        }

        b4.a_2 downAct = (b4.a_2) downLam;
        composer.q(false);

        ThemeKt.ThemedCard("Move down", downAct, null, false, false, null, null, composer, 6, 124);

        composer.U(115677578);
        // For a non-default group the hide toggle sits at the end of the move row, using
        // SettingsAction variant 0 and the label Hide group.
        if (!isDefault) {
            boolean isHidden = info.hidden;
            String label = isHidden ? "Unhide" : "Hide group";

            composer.U(115679809);
            boolean eq7 = composer.g(info) | composer.g(onClose);
            Object visLam = composer.L();
            if (eq7 || visLam == updater) {
                visLam = new SettingsAction(info, onClose, 0);
                composer.e0(visLam);
            }

            b4.a_2 visAct = (b4.a_2) visLam;
            composer.q(false);

            ThemeKt.ThemedCard(label, visAct, null, false, false, null, null, composer, 0, 124);
        }
        composer.q(false);
        composer.q(true);

        composer.U(-1242448709);
        AppState state = AppState.instance;

        // Lock options only when a PIN is set and the profile is not a kids profile
        if (AppState.getStore().getPin().length() > 0 && !((Profile) this.lockState.getValue()).kids) {
            // Check if ID flagged
            Set idSet = (Set) this.lockedIds.getValue();
            // flagged is true when the group's key is in the lockedIds set. It chooses the label
            // and is captured by GroupLockToggle variant 1.
            boolean flagged = idSet.contains(info.key);

            // The adult check uses the original name, not the edited one, so renaming a group does
            // not remove the automatic lock message.
            boolean adultCategory = AppState.isFlagSet(info.original);

            // An automatically locked group shows only the message and no toggle, whatever flagged
            // says.
            if (adultCategory) {
                composer.U(-1242444117);
                Orbit.instance.getClass();
                ThemeKt.SizedText("🔒 Locked automatically (adult category)", 12, Orbit.textColor(), false, null, 0, composer, 54, 56);
                composer.q(false);
            } else {
                composer.U(-1242441465);
                String lockLabel = flagged ? "🔓 Remove PIN lock" : "🔒 Lock with PIN";

                composer.U(-1242439296);
                // flagged is also checked with h, so the toggle is rebuilt when the lock set
                // changes for this key.
                boolean eq8 = composer.g(info) | composer.h(flagged) | composer.g(onClose);
                Object lockLam = composer.L();
                if (eq8 || lockLam == updater) {
                    lockLam = new GroupLockToggle(info, flagged, onClose, 1);
                    composer.e0(lockLam);
                }

                b4.a_2 lockAct = (b4.a_2) lockLam;
                composer.q(false);

                ThemeKt.ThemedCard(lockLabel, lockAct, null, false, false, null, null, composer, 0, 124);
                composer.q(false);
            }
        }
        composer.q(false);

        // Close button
        ThemeKt.ThemedCard("Close", this.onClose, null, false, false, null, null, composer, 6, 124);

        composer.U(-1242430911);
        Object lam4 = composer.L();
        // PollingLoop is built once around focusRequester, with a null second argument, and is
        // then reused.
        if (lam4 == updater) {
            lam4 = new PollingLoop(focusRequester, null);
            composer.e0(lam4);
        }

        b4.e poll = (b4.e) lam4;
        composer.q(false);
        // The constant unit value is passed as the second argument, so this call receives the same
        // value on every run.
        I.d_2.e(composer, poll, unit);

        return unit;
    }
}
