/*
 * Draws the low-memory-mode setting in two forms. Class id 0 puts the toggle card in a row and
 * adds a hint saying whether the mode is in effect, while any other id draws only the toggle card.
 * Both forms create a String state once from AppPrefs.getLowMemoryMode() and hand that state, the
 * prefs and the Context to LowMemoryToggle. The card label and the hint are derived from the
 * current state on every pass, so whatever the toggle writes into the state is what gets shown.
 */
package app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppPrefs;
import app.playlist.DecoderLimits;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class LowMemoryItemLambda implements b4.f_2 {
    /**
     * Taken from the constructor's third argument; 0 selects the row-with-hint form and every
     * other value the toggle-only form.
     */
    public final int $r8$classId;
    public final AppPrefs f$0;
    public final Context f$1;

    public LowMemoryItemLambda(AppPrefs appPrefs, Context context, int i) {
        this.$r8$classId = i;
        this.f$0 = appPrefs;
        this.f$1 = context;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Starts false, so a mode of "off" leaves the hint at "Not active."
        boolean z = false;
        switch (this.$r8$classId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(162371157);
                    Object L = composerImpl.L();
                    I.T_2 composerEmpty = I.l_2.a;
                    AppPrefs appPrefs = this.f$0;
                    // The state is seeded from the prefs only when the read-back value is
                    // composerEmpty. Later changes to the stored pref are not re-read here and
                    // reach the label only through the state.
                    if (L == composerEmpty) {
                        L = I.d_2.P(appPrefs.getLowMemoryMode(), I.T_2.o);
                        composerImpl.e0(L);
                    }
                    I.Z_2 modeState = (I.Z_2) L;
                    composerImpl.q(false);
                    u.f_2 spacing = u.i_2.g(10);
                    U.f_2 alignment = U.b_2.t;
                    U.l_2 modifierCompanion = U.l_2.a;
                    RowMeasurePolicy policy = u.M_2.b(spacing, alignment, composerImpl, 54);
                    int hash = composerImpl.P;
                    I.k0_2 locals = composerImpl.n();
                    U.o_2 modifier = U.a_2.d(modifierCompanion, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 layoutNodeFactory = t0.g.b;
                    composerImpl.Y();
                    // Opens the row with a gap of 10; the q(true) after the hint closes it, so the
                    // card and hint sit side by side.
                    if (composerImpl.O) {
                        composerImpl.m(layoutNodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(composerImpl, t0.g.f, policy);
                    I.d_2.b0(composerImpl, t0.g.e_2, locals);
                    t0.e nodeSetter = t0.g.g;
                    if (composerImpl.O || !c4.k_2.a(composerImpl.L(), Integer.valueOf(hash))) {
                        ComposeHelpers.setCompositeKeyHash(hash, composerImpl, hash, nodeSetter);
                    }
                    I.d_2.b0(composerImpl, t0.g.d, modifier);
                    // The label is rebuilt on every pass from modeLabel of the current state
                    // value.
                    String label = "Low-memory mode: ".concat(DecoderLimits.INSTANCE.settingLabel((String) modeState.getValue()));
                    composerImpl.U(1709464613);
                    Context context = this.f$1;
                    // The toggle is rebuilt when the prefs or the Context differ. The state is not
                    // checked because the same object is read back on every pass.
                    boolean changed = composerImpl.i(appPrefs) | composerImpl.i(context);
                    Object L2 = composerImpl.L();
                    if (changed || L2 == composerEmpty) {
                        L2 = new LowMemoryToggle(appPrefs, context, modeState, 0);
                        composerImpl.e0(L2);
                    }
                    b4.a_2 function0 = (b4.a_2) L2;
                    composerImpl.q(false);
                    ThemeKt.ThemedCard(label, function0, null, false, false, null, null, composerImpl, 0, 124);
                    String value = (String) modeState.getValue();
                    // The device check runs on every pass, even when "on" or "off" makes its
                    // result unused.
                    boolean lowMemoryDevice = DecoderLimits.INSTANCE.isLowRamDevice(context);
                    // "on" and "off" force the mode; anything else follows the device check.
                    if (value.equals("on")) {
                        z = true;
                    } else if (!value.equals("off")) {
                        z = lowMemoryDevice;
                    }
                    String hint = "Auto turns it on for boxes with 2 GB or less. On: channel previews off, smaller image and movie caches, smaller buffer, multi-view 2 tiles. "
                            .concat(z ? "Active now." : "Not active.");
                    Orbit.INSTANCE.getClass();
                    ThemeKt.SizedText(hint, 12, Orbit.getMutedColor(), false, null, 2, composerImpl, 196656, 24);
                    composerImpl.q(true);
                }
                return N3.p_2.a;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    composerImpl.U(163446773);
                    Object L = composerImpl.L();
                    I.T_2 composerEmpty = I.l_2.a;
                    AppPrefs appPrefs = this.f$0;
                    if (L == composerEmpty) {
                        // Seeded the same way as the row form but held in its own slot, so the two
                        // forms do not share one state object.
                        L = I.d_2.P(appPrefs.getLowMemoryMode(), I.T_2.o);
                        composerImpl.e0(L);
                    }
                    I.Z_2 modeState = (I.Z_2) L;
                    composerImpl.q(false);
                    String label = "Low-memory mode: ".concat(DecoderLimits.INSTANCE.settingLabel((String) modeState.getValue()));
                    composerImpl.U(163451750);
                    Context context = this.f$1;
                    boolean changed = composerImpl.i(appPrefs) | composerImpl.i(context);
                    Object L2 = composerImpl.L();
                    if (changed || L2 == composerEmpty) {
                        // Same inputs and change checks as the row form; only the final code 1
                        // differs from the 0 used there.
                        L2 = new LowMemoryToggle(appPrefs, context, modeState, 1);
                        composerImpl.e0(L2);
                    }
                    b4.a_2 function0 = (b4.a_2) L2;
                    composerImpl.q(false);
                    ThemeKt.ThemedCard(label, function0, null, false, false, null, null, composerImpl, 0, 124);
                }
                return N3.p_2.a;
            }
        }
    }
}
