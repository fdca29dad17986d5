/*
 * Composes one of seven bodies for the settings and profile screens, chosen by variant, all from a
 * single state holder. Variant 0 draws the profile card, 1 an add-profile card, 2 the PIN
 * explanation, 3 the reset-confirmation dialog, 4 the group-edit hint with its reset button, 5 a
 * flow row of groups, and any other value lists the playlist groups. Every body is skipped when
 * the caller reports no change and the composer can skip. Click actions are cached in composer
 * slots, so recomposition reuses them.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;
import app.playlist.AppState;

import java.util.List;

/** Settings and profile content; {@code variant} selects which body {@link #g} composes. */
public final class HomeSettingsContent implements b4.f_2 {
    /**
     * Selects the branch of g. Any value outside 0 to 5 falls to the default body.
     */
    public final int variant;
    /**
     * Variants 0 and the default read this as a List, so callers must give them a list-valued
     * state. Other variants only pass it to actions, hasPin or HomeRowsComposable.
     */
    public final I.Z_2 state;

    /**
     * Arguments come as state first, then variant, the reverse of the field order.
     */
    public HomeSettingsContent(I.Z_2 state, int variant) { this.variant = variant; this.state = state; }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                // Profile card: round "+" badge above an "Add profile" / "Manage" label.
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                // A value of 16 under the mask 0x11 means the caller reports no change; only then,
                // and only if the composer can skip, is the body skipped. Every variant repeats
                // this check.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    U.l_2 base = U.l_2.a;
                    U.o_2 columnModifier = androidx.compose.foundation.layout.g.m(androidx.compose.foundation.layout.a_2.i(base,
                            18), 120);
                    U.e alignment = U.b_2.w;
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, alignment, composer, 48);
                    int columnKeyHash = composer.P;
                    I.k0_2 columnLocals = composer.n();
                    U.o_2 columnMaterialized = U.a_2.d(columnModifier, composer);
                    t0.f_2 nodeFactory = t0.g.b;
                    composer.Y();
                    // When composer.O is set the node is created from nodeFactory; otherwise h0 is
                    // called on the existing node. The same sequence repeats for every row, column
                    // and box below.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t0.e setPolicy = t0.g.f;
                    I.d_2.b0(composer, setPolicy, columnPolicy);
                    t0.e setLocals = t0.g.e_2;
                    I.d_2.b0(composer, setLocals, columnLocals);
                    t0.e setKeyHash = t0.g.g;
                    // The key hash is written only on insert, or when the slot holds a different
                    // value.
                    if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    t0.e setModifier = t0.g.d;
                    I.d_2.b0(composer, setModifier, columnMaterialized);
                    // The badge is a 96-unit area clipped to z.e.a and filled with the secondary
                    // text colour. It holds a box that draws the "+" glyph.
                    U.o_2 clipped = e4.a_2.o(androidx.compose.foundation.layout.g.j(base, 96), z.e.a);
                    U.o_2 badge = androidx.compose.foundation.a_2.b(clipped, Orbit.secondaryTextColor(), b0.J_2.a);
                    r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.n, false);
                    int boxKeyHash = composer.P;
                    I.k0_2 boxLocals = composer.n();
                    U.o_2 boxMaterialized = U.a_2.d(badge, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, setPolicy, boxPolicy);
                    I.d_2.b0(composer, setLocals, boxLocals);
                    if (composer.O || !c4.k_2.a(composer.L(), boxKeyHash)) {
                        ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    I.d_2.b0(composer, setModifier, boxMaterialized);
                    ThemeKt.SizedText("+", 44, Orbit.primaryColor(), true, null, 0, composer, 3126, 48);
                    // Closes the box, so the spacer and label that follow become children of the
                    // column.
                    composer.q(true);
                    u.a_2.c(androidx.compose.foundation.layout.g.e(base, 10), composer);
                    // An empty or one-entry list shows "Add profile", and two or more entries show
                    // "Manage". Example: a state holding three playlists gives "Manage".
                    ThemeKt.SizedText(((List) this.state.getValue()).size() <= 1 ? "Add profile" : "Manage", 18, 0L, true, null,
                            0, composer, 3120, 52);
                    // Closes the column opened for the card.
                    composer.q(true);
                }
                return N3.p_2.a;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // A row with 10 units of spacing that holds only the add-profile card.
                    u.f_2 spacing = u.i_2.g(10);
                    U.l_2 base = U.l_2.a;
                    RowMeasurePolicy rowPolicy = u.M_2.b(spacing, U.b_2.s, composer, 6);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.n();
                    U.o_2 materialized = U.a_2.d(base, composer);
                    t0.f_2 nodeFactory = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, rowPolicy);
                    I.d_2.b0(composer, t0.g.e_2, locals);
                    t0.e setKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    composer.U(-1713257059);
                    Object cached = composer.L();
                    // No key is checked, so the StateResetAction is built on the first composition
                    // and then reused from this slot, still holding the state it was given then.
                    if (cached == I.l_2.a) {
                        cached = new StateResetAction(this.state, 28);
                        composer.e0(cached);
                    }
                    b4.a_2 onAdd = (b4.a_2) cached;
                    composer.q(false);
                    ThemeKt.ThemedCard("+ Add profile", onAdd, null, true, false, null, null, composer, 3126, 116);
                    composer.q(true);
                }
                return N3.p_2.a;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The explanation depends on whether EmptyPlaylists.hasPin reports a PIN for
                    // this state.
                    String text = EmptyPlaylists.hasPin(this.state)
                            ? "A PIN protects leaving kids mode, adult / locked groups and (optionally) Settings."
                            : "No PIN set. Set one to protect kids mode and adult categories.";
                    ThemeKt.SizedText(text, 13, Orbit.textColor(), false, null, 0, composer, 48, 56);
                }
                return N3.p_2.a;
            }
            case 3: {
                // Reset-confirmation dialog; the Cancel button takes focus when shown.
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                N3.p_2 unit = N3.p_2.a;
                // The same unit value serves as the focus effect's key and as the return value.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ThemeKt.SizedText("Reset all group edits?", 20, 0L, true, null, 0, composer, 3126, 52);
                    ThemeKt.SizedText("This clears every renamed, hidden, re-ordered and favorite category, and your custom category groups, for Live, Movies and TV Shows. Hidden playlists and playlist groups are not changed. Nothing is deleted from your playlists.",
                            13, Orbit.textColor(), false, null, 4, composer, 196662, 24);
                    composer.U(-573457313);
                    Object cachedFocus = composer.L();
                    I.T_2 empty = I.l_2.a;
                    // The slot value is used when present; otherwise A.p_2.c supplies the
                    // requester. The Cancel card and the focus effect below share this one
                    // instance.
                    Z.o_2 focusRequester = (Z.o_2) (cachedFocus == empty ? A.p_2.c(composer) : cachedFocus);
                    composer.q(false);
                    u.f_2 spacing = u.i_2.g(10);
                    U.l_2 base = U.l_2.a;
                    RowMeasurePolicy rowPolicy = u.M_2.b(spacing, U.b_2.s, composer, 6);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.n();
                    U.o_2 materialized = U.a_2.d(base, composer);
                    t0.f_2 nodeFactory = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, rowPolicy);
                    I.d_2.b0(composer, t0.g.e_2, locals);
                    t0.e setKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    composer.U(246629855);
                    Object cachedCancel = composer.L();
                    I.Z_2 dialogState = this.state;
                    if (cachedCancel == empty) {
                        // Cancel and Reset use the same SettingsPinAction class on the same state
                        // and differ only in the int code. Each is built once, when its slot is
                        // empty.
                        cachedCancel = new SettingsPinAction(dialogState, 14);
                        composer.e0(cachedCancel);
                    }
                    b4.a_2 onCancel = (b4.a_2) cachedCancel;
                    composer.q(false);
                    // Only Cancel carries the focus modifier, so it is the card the effect below
                    // focuses.
                    ThemeKt.ThemedCard("Cancel", onCancel, androidx.compose.ui.focus.a_2.b(base, focusRequester), true, false, null, null, composer,
                            3126, 112);
                    composer.U(246633203);
                    Object cachedReset = composer.L();
                    if (cachedReset == empty) {
                        cachedReset = new SettingsPinAction(dialogState, 15);
                        composer.e0(cachedReset);
                    }
                    b4.a_2 onReset = (b4.a_2) cachedReset;
                    composer.q(false);
                    ThemeKt.ThemedCard("Reset", onReset, null, false, false, null, null, composer, 54, 124);
                    Object cachedEffect = A.p_2.e(-573446229, composer, true);
                    if (cachedEffect == empty) {
                        cachedEffect = new FocusRequestEffect(focusRequester, null);
                        composer.e0(cachedEffect);
                    }
                    b4.e effect = (b4.e) cachedEffect;
                    composer.q(false);
                    // The effect is launched with unit as its key. Since unit never changes, the
                    // key is the same on every composition.
                    I.d_2.e(composer, effect, unit);
                }
                return unit;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    u.f_2 spacing = u.i_2.g(10);
                    U.f_2 alignment = U.b_2.t;
                    U.l_2 base = U.l_2.a;
                    // A row with 10-unit spacing and alignment t that holds the hint text and the
                    // reset card.
                    RowMeasurePolicy rowPolicy = u.M_2.b(spacing, alignment, composer, 54);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.n();
                    U.o_2 materialized = U.a_2.d(base, composer);
                    t0.f_2 nodeFactory = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, rowPolicy);
                    I.d_2.b0(composer, t0.g.e_2, locals);
                    t0.e setKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, materialized);
                    ThemeKt.SizedText("Select a group to rename, hide, favorite or move it.", 13, Orbit.textColor(), false,
                            u.N_2.b(1.0F), 0, composer, 54, 40);
                    composer.U(1709340379);
                    Object cached = composer.L();
                    if (cached == I.l_2.a) {
                        // Code 18 differs from the codes 14 and 15 that the dialog's own buttons
                        // use on the same state.
                        cached = new SettingsPinAction(this.state, 18);
                        composer.e0(cached);
                    }
                    b4.a_2 onReset = (b4.a_2) cached;
                    composer.q(false);
                    ThemeKt.ThemedCard("Reset all group edits", onReset, null, false, false, null, null, composer, 54, 124);
                    composer.q(true);
                }
                return N3.p_2.a;
            }
            case 5: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    I.Z_2 groups = C4.l_2.p(AppState.groupsFlow, composer);
                    u.a_2.b(null, u.i_2.g(10), u.i_2.g(8), 0, 0, null,
                            Q.b_2.c(85595679, new HomeRowsComposable(groups, this.state, 3), composer), composer, 1573296, 57);
                }
                return N3.p_2.a;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The state is read as a List; a state holding anything else fails this cast.
                    List value = (List) this.state.getValue();
                    composer.U(162030703);
                    Object cached = composer.L();
                    // The LabelLambda captures nothing, so it is created once and never rebuilt.
                    if (cached == I.l_2.a) {
                        cached = new LabelLambda(9);
                        composer.e0(cached);
                    }
                    b4.c_2 label = (b4.c_2) cached;
                    composer.q(false);
                    // Entries are joined with a middle dot that has two spaces on each side, and
                    // each entry is rendered through label. Example: entries labelled A and B give
                    // "Your playlist groups: A  ·  B".
                    String content = "Your playlist groups: ".concat(O3.o_2.s0(value, "  \u00b7  ", null, null, label, 30));
                    ThemeKt.SizedText(content, 13, Orbit.textColor(), false, null, 2, composer, 196656, 24);
                }
                return N3.p_2.a;
            }
        }
    }
}
