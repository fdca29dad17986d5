/*
 * Composes one settings row whose content depends on kind. Kind 0 shows a card labelled with the
 * current logo order, whose click action is a SettingsAction built with code 8, followed by a
 * fixed text about missing logos. Any other kind shows a text field bound to the user agent state,
 * followed by Save and Reset cards. Each callback is stored in a composer slot and reused until
 * composer.i(settings) reports true. The only exception is the field's value setter, which is
 * built once. Both kinds create the row node the same way and differ only in what goes inside it.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppPrefs;
import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

/**
 * Settings list items: the channel logo order toggle (kind 0) and the user agent editor.
 */
public final class SettingsItemContent implements b4.f_2 {
    /**
     * 0 selects the logo order toggle; any other value selects the user agent editor.
     */
    public final int kind;
    /**
     * Passed, together with logosPref, into every SettingsAction built below.
     */
    public final AppPrefs settings;
    // Holds the logo order flag for kind 0 and the user agent text otherwise.
    public final I.Z_2 logosPref;

    public SettingsItemContent(AppPrefs settings, I.Z_2 logosPref, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.logosPref = logosPref;
    }

    @Override
    public final Object g(Object scope, Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                v.c_2 itemScope = (v.c_2) scope;
                ComposerImpl composer = (ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                c4.k_2.e(itemScope, "$this$item");
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    u.f_2 spacing = u.i_2.g(10);
                    U.f_2 alignment = U.b_2.t;
                    U.l_2 companion = U.l_2.a;
                    RowMeasurePolicy policy = u.M_2.b(spacing, alignment, composer, 54);
                    // keyHash is read from composer.P before the node is set up. After the policy
                    // and locals are written, it is compared with composer.L. The update runs when
                    // composer.O is true or when the two values differ.
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.n();
                    U.o_2 modifier = U.a_2.d(companion, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    // The measure policy, the locals and the modifier are written in that order
                    // through I.d_2.b0 with the t0.g entries f, e_2 and d. The key hash step sits
                    // between the locals and the modifier.
                    I.d_2.b0(composer, t0.g.f, policy);
                    I.d_2.b0(composer, t0.g.e_2, locals);
                    t0.e setKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                        ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, modifier);
                    I.Z_2 logosPref = this.logosPref;
                    // The label follows the current value: true gives "Channel logos: network
                    // logos first" and false gives "Channel logos: provider logos first".
                    String label = "Channel logos: "
                            .concat(((Boolean) logosPref.getValue()).booleanValue() ? "network logos first"
                            : "provider logos first");
                    composer.U(1709629743);
                    AppPrefs settings = this.settings;
                    // The toggle is rebuilt only when composer.i(settings) is true or the slot
                    // read by composer.L still holds I.l_2.a. Otherwise the stored SettingsAction
                    // with code 8 is reused.
                    boolean settingsChanged = composer.i(settings);
                    Object toggle = composer.L();
                    if (settingsChanged || toggle == I.l_2.a) {
                        toggle = new SettingsAction2(settings, logosPref, 8);
                        composer.e0(toggle);
                    }
                    b4.a_2 onToggle = (b4.a_2) toggle;
                    composer.q(false);
                    ThemeKt.ThemedCard(label, onToggle, null, false, false, null, null, composer, 0, 124);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.ThemedText("Missing logos are matched by name from the free tv-logos collection on GitHub.", 12,
                            Orbit.textColor(), false, null, 0, composer, 54, 56);
                    // q(true) matches the Y() called before the row node. Each U(...) call above
                    // is closed by its own q(false), and these pairs must stay balanced when items
                    // are added or removed.
                    composer.q(true);
                }
                return N3.p_2.a;
            }
            default: {
                v.c_2 itemScope = (v.c_2) scope;
                ComposerImpl composer = (ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                c4.k_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    u.f_2 spacing = u.i_2.g(10);
                    U.f_2 alignment = U.b_2.t;
                    U.l_2 companion = U.l_2.a;
                    RowMeasurePolicy policy = u.M_2.b(spacing, alignment, composer, 54);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.n();
                    U.o_2 modifier = U.a_2.d(companion, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, policy);
                    I.d_2.b0(composer, t0.g.e_2, locals);
                    t0.e setKeyHash = t0.g.g;
                    if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                        ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.b0(composer, t0.g.d, modifier);
                    I.Z_2 userAgent = this.logosPref;
                    // Kind 0 reads this same field as a Boolean and this kind reads it as a
                    // String, so the state passed in must hold the type its kind expects or the
                    // cast fails.
                    String value = (String) userAgent.getValue();
                    composer.U(1709644495);
                    // The setter has no settings check: it is built once, when the slot holds
                    // I.l_2.a, and then kept. The three SettingsAction callbacks below are rebuilt
                    // whenever settings changes.
                    Object setter = composer.L();
                    I.T_2 empty = I.l_2.a;
                    if (setter == empty) {
                        setter = new StateSetterCallback(userAgent, 9);
                        composer.e0(setter);
                    }
                    b4.c_2 onValueChange = (b4.c_2) setter;
                    composer.q(false);
                    U.o_2 fieldModifier = u.N_2.b(1.0F);
                    composer.U(1709647644);
                    AppPrefs settings = this.settings;
                    boolean submitChanged = composer.i(settings);
                    Object submit = composer.L();
                    // Submit, Save and Reset each have their own stored SettingsAction, with codes
                    // 9, 10 and 11, so the field's submit action and the Save card run different
                    // codes.
                    if (submitChanged || submit == empty) {
                        submit = new SettingsAction2(settings, userAgent, 9);
                        composer.e0(submit);
                    }
                    b4.a_2 onSubmit = (b4.a_2) submit;
                    composer.q(false);
                    CommonKt.SettingTextField(value, onValueChange, "User agent (advanced)", fieldModifier, false, 1, onSubmit, false, composer, 197040, 144);
                    composer.U(1709649884);
                    boolean saveChanged = composer.i(settings);
                    Object save = composer.L();
                    if (saveChanged || save == empty) {
                        save = new SettingsAction2(settings, userAgent, 10);
                        composer.e0(save);
                    }
                    b4.a_2 onSave = (b4.a_2) save;
                    composer.q(false);
                    ThemeKt.ThemedCard("Save", onSave, null, false, false, null, null, composer, 6, 124);
                    composer.U(1709652199);
                    boolean resetChanged = composer.i(settings);
                    Object reset = composer.L();
                    if (resetChanged || reset == empty) {
                        reset = new SettingsAction2(settings, userAgent, 11);
                        composer.e0(reset);
                    }
                    b4.a_2 onReset = (b4.a_2) reset;
                    composer.q(false);
                    ThemeKt.ThemedCard("Reset", onReset, null, false, false, null, null, composer, 6, 124);
                    // Closes the row opened before the text field, after the field and both cards
                    // have been placed inside it.
                    composer.q(true);
                }
                return N3.p_2.a;
            }
        }
    }
}
