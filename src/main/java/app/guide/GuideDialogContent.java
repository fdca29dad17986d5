/*
 * Emits the dialog through the Compose composer in this order: a title and optional hint, a help
 * line, one row per address in guideListState with a masked label, a status line and a Remove
 * button, then an address field with an Add button, an error line, and a row of save and cancel
 * buttons. Most callbacks are cached in composer slots so that recomposition reuses them. An
 * effect at the end is handed the shared focusRequester, which is attached to the first Remove
 * button or, when the list is empty, to the save button.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;
import app.player.IndexedAction;

import java.util.Iterator;
import java.util.List;

/**
 * Body of the custom XMLTV guide dialog: lists the added guides and offers add, save and cancel actions.
 */
public final class GuideDialogContent implements X3.f_2 {
	public final String title;
	/**
	 * Optional; a null hint omits the secondary line under the title.
	 */
	public final String hint;
	/**
	 * Mutable state holding the guide address strings being edited; the rows, the empty message
	 * and the focus target all come from its current value.
	 */
	public final I.Z_2 guideListState;
	public final Z.p_2 focusRequester;
	/**
	 * Addresses checked with contains: a listed address found here gets its status from y4.l_2.x0,
	 * and any other address shows the pending-download text.
	 */
	public final List guideUrls;
	public final I.Z_2 addressState;
	/**
	 * Error text for the address field; the line is drawn only while this string is non-empty.
	 */
	public final I.Z_2 errorState;
	public final X3.c_2 onSave;
	public final X3.a_2 onCancel;

	public GuideDialogContent(String title, String hint, I.Z_2 guideListState, Z.p_2 focusRequester, List guideUrls, I.Z_2 addressState, I.Z_2 errorState, X3.c_2 onSave, X3.a_2 onCancel) {
		this.title = title;
		this.hint = hint;
		this.guideListState = guideListState;
		this.focusRequester = focusRequester;
		this.guideUrls = guideUrls;
		this.addressState = addressState;
		this.errorState = errorState;
		this.onSave = onSave;
		this.onCancel = onCancel;
	}

	/**
	 * Unless the 0x11 bits of the change flags equal 16 and composer.B() is true, the whole body
	 * is emitted; otherwise only composer.P() runs before unit is returned.
	 */
	@Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        u.r_2 scope = (u.r_2) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        Y3.l_2.e(scope, "$this$OrbitDialog");
        K3.o_2 unit = K3.o_2.a;
        if ((changed & 0x11) != 16 || !composer.B()) {
            ThemeKt.styledText(title, 20, 0L, true, null, 0, composer, 3120, 52);
            // Each composer.U(key) here is closed by a later composer.p(false), bracketing content
            // that appears only conditionally, such as this hint, so its presence does not shift
            // the slots that follow.
            composer.U(-2137623098);
            String hint = this.hint;
            if (hint != null) {
                Orbit.INSTANCE.getClass();
                ThemeKt.styledText(hint, 12, Orbit.getColors().secondaryText, false, null, 2, composer, 196656, 24);
            }
            composer.p(false);
            Orbit.INSTANCE.getClass();
            ThemeKt.styledText("Add your own XMLTV guide (.xml or .xml.gz) to fill in channels the provider's guide misses. TYTV matches channels by guide ID, name, call sign and close names.",
                    12, Orbit.getColors().secondaryText, false, null, 3, composer, 196662, 24);
            composer.U(-2137613917);
            I.Z_2 guideListState = this.guideListState;
            // Reads the list state directly, so adding the first guide drops this message on the
            // next recomposition.
            if (((List) guideListState.getValue()).isEmpty()) {
                ThemeKt.styledText("No guides of your own yet.", 13, Orbit.faintColor, false, null, 0, composer, 438, 56);
            }
            composer.p(false);
            composer.U(-2137610720);
            Iterator iterator = ((List) guideListState.getValue()).iterator();
            int index = 0;
            U.f_2 centerVertically;
            U.l_2 modifier;
            I.T_2 empty;
            Z.p_2 focusRequester;
            // The shared locals are refreshed on every pass, including the final pass that breaks.
            // After the loop they hold the empty marker, the vertical alignment, the base modifier
            // and the focus requester used by the rows below.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = I.l_2.a;
                centerVertically = U.b_2.t;
                modifier = U.l_2.a;
                focusRequester = this.focusRequester;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                // position is the 1-based number shown in the label; index stays 0-based for the
                // Remove callback and the focus test.
                int position = index + 1;
                if (index < 0) {
                    L3.o_2.A0();
                    throw null;
                }
                String url = (String) next;
                u.A_2 arrangement = u.h_2.a;
                // Each row and its inner column follow the same node sequence. The code starts a
                // node and creates it through nodeFactory when composer.O is set, or reuses it
                // otherwise. It then writes the measure policy and the composition locals, writes
                // the hash only when inserting or when the stored hash differs, and writes the
                // modifier last.
                RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), centerVertically, composer, 54);
                int rowHash = composer.P;
                I.k0_2 rowLocals = composer.m();
                U.o_2 rowModifier = U.a_2.d(modifier, composer);
                t0.g.i.getClass();
                t0.k_2 nodeFactory = t0.f_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                t0.e setMeasurePolicy = t0.f_2.e_2;
                I.d_2.b0(setMeasurePolicy, composer, rowPolicy);
                t0.e setLocals = t0.f_2.d;
                I.d_2.b0(setLocals, composer, rowLocals);
                t0.e setHash = t0.f_2.f;
                if (composer.O || !Y3.l_2.a(composer.K(), rowHash)) {
                    Y3.j_2.o(rowHash, composer, rowHash, setHash);
                }
                t0.e setModifier = t0.f_2.c;
                I.d_2.b0(setModifier, composer, rowModifier);
                U.o_2 fillWidth = u.A_2.d();
                ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
                int columnHash = composer.P;
                I.k0_2 columnLocals = composer.m();
                U.o_2 columnModifier = U.a_2.d(fillWidth, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(setMeasurePolicy, composer, columnPolicy);
                I.d_2.b0(setLocals, composer, columnLocals);
                if (composer.O || !Y3.l_2.a(composer.K(), columnHash)) {
                    Y3.j_2.o(columnHash, composer, columnHash, setHash);
                }
                I.d_2.b0(setModifier, composer, columnModifier);
                Y3.l_2.e(url, "url");
                // For index 1 the label starts "Guide 2 · ". The .gz test runs before the .xml
                // test, so an address passing both gets the .gz label and one passing neither
                // shows plain XMLTV. Every label ends with " · address hidden".
                String trimmed = g4.l_2.P0(url).toString();
                // The address itself is hidden; only the guide format is shown.
                ThemeKt.styledText("Guide " + position + " \u00b7 " + (g4.s.W(g4.l_2.L0(trimmed, '?'), ".gz", true) ? "XMLTV (.gz)"
                        : g4.s.W(g4.l_2.L0(trimmed, '?'), ".xml", true) ? "XMLTV (.xml)" : "XMLTV")
                        .concat(" \u00b7 address hidden"), 14, 0L, true, null, 0, composer, 3120, 52);
                String statusLabel = guideUrls.contains(url) ? y4.l_2.x0(url) : "added \u00b7 downloads when you save";
                Orbit.INSTANCE.getClass();
                ThemeKt.styledText(statusLabel, 12, Orbit.getColors().secondaryText, false, null, 2, composer, 196656, 24);
                composer.p(true);
                composer.U(-408136981);
                // The Remove callback is cached in the slot and rebuilt only when
                // composer.d(index) reports a changed index or the slot still holds the empty
                // marker, so each row's callback carries that row's index.
                boolean indexChanged = composer.d(index);
                Object removeAction = composer.K();
                if (indexChanged || removeAction == empty) {
                    removeAction = new IndexedAction(guideListState, index, 1);
                    composer.e0(removeAction);
                }
                X3.a_2 onRemove = (X3.a_2) removeAction;
                composer.p(false);
                // Only the first row's Remove button gets the focus requester; with an empty list
                // the save button takes it instead.
                ThemeKt.textButton("Remove", onRemove, index == 0 ? androidx.compose.ui.focus.a_2.b(modifier, focusRequester) : modifier, false, composer, 6, 8);
                composer.p(true);
                index = position;
            }
            U.o_2 baseModifier = modifier;
            Object addAction = A.p_2.f(-2137591329, composer, false);
            I.Z_2 addressState = this.addressState;
            I.Z_2 errorState = this.errorState;
            // Created once and never rebuilt; it is built from the state holders themselves rather
            // than their values. The same instance serves as the input field's action and the Add
            // button's click.
            if (addAction == empty) {
                addAction = new PlaylistGuideAction(addressState, guideListState, errorState, 1);
                composer.e0(addAction);
            }
            X3.a_2 onAdd = (X3.a_2) addAction;
            composer.p(false);
            u.A_2 arrangement = u.h_2.a;
            float spacing = 10;
            RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(spacing), centerVertically, composer, 54);
            int rowHash = composer.P;
            I.k0_2 rowLocals = composer.m();
            U.o_2 rowModifier = U.a_2.d(baseModifier, composer);
            t0.g.i.getClass();
            t0.k_2 nodeFactory = t0.f_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            t0.e setMeasurePolicy = t0.f_2.e_2;
            I.d_2.b0(setMeasurePolicy, composer, rowPolicy);
            t0.e setLocals = t0.f_2.d;
            I.d_2.b0(setLocals, composer, rowLocals);
            t0.e setHash = t0.f_2.f;
            if (composer.O || !Y3.l_2.a(composer.K(), rowHash)) {
                Y3.j_2.o(rowHash, composer, rowHash, setHash);
            }
            t0.e setModifier = t0.f_2.c;
            I.d_2.b0(setModifier, composer, rowModifier);
            String address = (String) addressState.getValue();
            composer.U(-939501237);
            Object setter = composer.K();
            // The field shows addressState's value and hands each change to this callback, which
            // is cached once and built on addressState.
            if (setter == empty) {
                setter = new StateSetter(addressState, 26);
                composer.e0(setter);
            }
            X3.c_2 onAddressChange = (X3.c_2) setter;
            composer.p(false);
            CommonKt.inputField(address, onAddressChange, "Guide address (http\u2026)", u.A_2.d(), false, 0, onAdd, false, composer, 1573296, 176);
            ThemeKt.textButton("Add", onAdd, null, false, composer, 54, 12);
            composer.p(true);
            composer.U(-2137568436);
            if (((String) errorState.getValue()).length() > 0) {
                String error = (String) errorState.getValue();
                Orbit.INSTANCE.getClass();
                ThemeKt.styledText(error, 12, Orbit.primaryColor, false, null, 0, composer, 432, 56);
            }
            composer.p(false);
            // Same node sequence as the rows above, reusing nodeFactory and the setters captured
            // there.
            RowMeasurePolicy buttonsPolicy = u.z_2.a(new u.e(spacing), U.b_2.s, composer, 6);
            int buttonsHash = composer.P;
            I.k0_2 buttonsLocals = composer.m();
            U.o_2 buttonsModifier = U.a_2.d(baseModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(setMeasurePolicy, composer, buttonsPolicy);
            I.d_2.b0(setLocals, composer, buttonsLocals);
            if (composer.O || !Y3.l_2.a(composer.K(), buttonsHash)) {
                Y3.j_2.o(buttonsHash, composer, buttonsHash, setHash);
            }
            I.d_2.b0(setModifier, composer, buttonsModifier);
            composer.U(-939491860);
            X3.c_2 onSave = this.onSave;
            // Unlike the add callback, this one depends on onSave, so a new onSave from the caller
            // replaces the cached SaveGuidesAction.
            boolean saveChanged = composer.f(onSave);
            Object saveAction = composer.K();
            if (saveChanged || saveAction == empty) {
                saveAction = new SaveGuidesAction(onSave, guideListState, 1);
                composer.e0(saveAction);
            }
            X3.a_2 onSaveClick = (X3.a_2) saveAction;
            composer.p(false);
            // With no guides listed, focus starts on the save button.
            if (((List) guideListState.getValue()).isEmpty()) {
                baseModifier = androidx.compose.ui.focus.a_2.b(baseModifier, focusRequester);
            }
            ThemeKt.textButton("Save & update guide", onSaveClick, baseModifier, true, composer, 3078, 0);
            // onCancel is passed straight through, with no cached wrapper.
            ThemeKt.textButton("Cancel", onCancel, null, false, composer, 6, 12);
            // The effect is cached once and handed to I.d_2.e with the constant unit as its key;
            // it receives the focusRequester that one of the buttons above has attached.
            Object effect = A.p_2.f(-2137557459, composer, true);
            if (effect == empty) {
                effect = new SecondDelayedCallback(focusRequester, null);
                composer.e0(effect);
            }
            X3.e focusEffect = (X3.e) effect;
            composer.p(false);
            I.d_2.e(focusEffect, composer, unit);
            return unit;
        }
        composer.P();
        return unit;
    }
}
