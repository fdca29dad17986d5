/*
 * Supplies two three-argument composable bodies chosen by mode, both using the stored Context and
 * returning K3.o_2.a. Mode 0 hands a URL image request to SingletonAsyncImageKt.b. Any other mode
 * draws a row with a crash-report toggle card and a hint line built from
 * CrashReporter.pendingCount. Each body calls only composer.P() when its changed-bit test holds
 * and composer.B() is true. In mode 1 the enabled state is computed once and kept in a composer
 * slot, and the toggle action is rebuilt only when composer.h(context) reports a change or the
 * slot is still empty.
 */
package app.guide;

import android.content.Context;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.crash.CrashReporter;
import app.player.ActionTask;

import coil.compose.SingletonAsyncImageKt;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class ItemContentRenderer implements X3.f_2 {
    public final int mode;
    public final Context context;

    public ItemContentRenderer(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object h(Object first, Object composerArg, Object changedArg) {
        K3.o_2 unit = K3.o_2.a;
        Context context = this.context;
        switch (mode) {
            case 0: {
                String url = (String) first;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                Y3.l_2.e(url, "url");
                // When bits 6 of changed are clear, 4 or 2 is added from composer.f(url). Example:
                // changed 0 becomes 2 or 4, and neither masks to 18, so drawing goes ahead.
                // Changed 18 keeps its value, masks to 18, and skips drawing if composer.B() is
                // true.
                if ((((changed & 6) == 0 ? changed | (composer.f(url) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else if (!g4.l_2.s0(url)) {
                    o3.h_2 requestBuilder = new o3.h_2(context);
                    requestBuilder.c = url;
                    // The 960 and 540 values are wrapped in p3.a_2, combined in p3.g, and stored
                    // through p3.e in field l. Fields n, o and p are then cleared.
                    p3.g size = new p3.g(new p3.a_2(960), new p3.a_2(540));
                    requestBuilder.l = new p3.e(size);
                    requestBuilder.n = null;
                    requestBuilder.o = null;
                    requestBuilder.p = null;
                    SingletonAsyncImageKt.b(requestBuilder.a(), androidx.compose.foundation.layout.g.c, 0.0F, composer, 1573296,
                            4024);
                }
                return unit;
            }
            default: {
                v.c_2 itemScope = (v.c_2) first;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = ((Number) changedArg).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                // Example: changed 16 masks to 16 and skips the body if composer.B() is true,
                // while 17 masks to 17 and always draws.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(1820196722);
                    Object remembered = composer.K();
                    I.T_2 empty = I.l_2.a;
                    // The slot holds I.l_2.a only on the first pass. There
                    // CrashReporter.isEnabled(context) is read once and stored with e0, and later
                    // passes reuse that stored state instead of reading the setting again.
                    if (remembered == empty) {
                        CrashReporter reporter = CrashReporter.INSTANCE;
                        remembered = I.d_2.P(CrashReporter.isEnabled(context), I.T_2.o);
                        composer.e0(remembered);
                    }
                    I.R0_2 enabledState = (I.Z_2) remembered;
                    composer.p(false);
                    // The pending count is read as composer-bound state, so the hint text below
                    // follows CrashReporter.pendingCount.
                    I.R0_2 pendingCountState = I.d_2.w(CrashReporter.pendingCount, composer);
                    u.A_2 arrangement = u.h_2.a;
                    u.e spacing = new u.e(10);
                    U.f_2 verticalAlignment = U.b_2.t;
                    U.l_2 modifierCompanion = U.l_2.a;
                    RowMeasurePolicy rowMeasurePolicy = u.z_2.a(spacing, verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.m();
                    U.o_2 materialized = U.a_2.d(modifierCompanion, composer);
                    t0.g.i.getClass();
                    t0.k_2 factory = t0.f_2.b;
                    composer.Y();
                    // composer.O selects between composer.l(factory) and composer.h0(), so only
                    // one of them runs per pass.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, rowMeasurePolicy);
                    I.d_2.b0(t0.f_2.d, composer, locals);
                    t0.e setKeyHash = t0.f_2.f;
                    // The key hash is written only when composer.O is true or the slot's stored
                    // value differs from keyHash.
                    if (composer.O || !Y3.l_2.a(composer.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized);
                    // Example: a true enabled state gives "Send crash reports: On", and false
                    // gives "Off".
                    String label = "Send crash reports: "
                            .concat(((Boolean) enabledState.getValue()).booleanValue() ? "On" : "Off");
                    composer.U(162354863);
                    boolean contextChanged = composer.h(context);
                    Object toggle = composer.K();
                    // A new ActionTask capturing context, 20 and enabledState is stored only when
                    // the context changed or nothing is stored yet; otherwise the earlier task is
                    // reused.
                    if (contextChanged || toggle == empty) {
                        toggle = new ActionTask(context, 20, enabledState);
                        composer.e0(toggle);
                    }
                    X3.a_2 onToggle = (X3.a_2) toggle;
                    composer.p(false);
                    ThemeKt.clickableCard(label, onToggle, null, false, composer, 0, 12);
                    // The count picks the first part: 0 gives "No reports waiting", 1 gives "1
                    // report waiting", and 3 gives "3 reports waiting". This text then goes with
                    // the fixed suffix to A.p_2.j.
                    String status = A.p_2.j(((Number) pendingCountState.getValue()).intValue() == 0 ? "No reports waiting"
                            : ((Number) pendingCountState.getValue()).intValue() + " report"
                            + (((Number) pendingCountState.getValue()).intValue() == 1 ? "" : "s") + " waiting",
                            " \u00b7 anonymous, no playlist addresses or logins");
                    Orbit.INSTANCE.getClass();
                    ThemeKt.hintText(status, 12, Orbit.colors().textSecondary, false, null, 2, composer, 196656, 24);
                    // composer.p(true) is the last call, after both row children are emitted.
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
