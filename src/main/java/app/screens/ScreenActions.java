/*
 * State and composables shared by the main screens. The start reads the boot intro session and
 * the input block after it, whether the device has a touch screen, and whether trailers open in
 * the web view. The root content shows LockedScreen, the licence gate, while access is locked: it
 * names the way in (sign in with the checkout email, or a promo code) and the TV's device id, and
 * each choice opens its field.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.license.LicenseManager;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public abstract class ScreenActions {
    /** The boot intro on show, or null; key and touch input wait while it is set. */
    public static volatile LaunchSession intro;
    /** Set once the intro started in this process, so it plays at most once. */
    public static volatile boolean introPlayed;
    /** elapsedRealtime until which input is still dropped after the intro. */
    public static volatile long inputBlockedUntil;
    /** Set by OrbitApp from the touchscreen system feature. */
    public static volatile boolean touchscreen;
    /** Trailers open in the in-app web view (the trailer_web extra). */
    public static volatile boolean trailerWeb;

    /** The licence gate. onBack is the gate's back action. */
    public static final void LockedScreen(kotlin.jvm.functions.Function0 onBack, ComposerImpl composer, int changed) {
        composer.W(-1747117479);
        if ((changed & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1747116001);
            Object stepValue = composer.L();
            if (stepValue == I.l_2.a) {
                // "" shows the two ways in; "email" or "promo" shows that way's field.
                stepValue = I.d_2.P("", I.T_2.o);
                composer.e0(stepValue);
            }
            composer.q(false);
            I.Z_2 step = (I.Z_2) stepValue;
            String reason = LicenseManager.lockReason;
            ThemeKt.SizedText("TYTV is locked", 28, 0L, true, null, 0, composer, 3126, 52);
            ThemeKt.SizedText(reason != null ? LicenseManager.INSTANCE.errorMessage(reason)
                    : "Sign in with the email you used at checkout, or tap Have a promo?", 16, Orbit.textMuted(), false, null, 0, composer, 48, 48);
            ThemeKt.SizedText("Device ID " + LicenseManager.INSTANCE.getDeviceId(), 13, Orbit.textMuted(), false, null, 0, composer, 48, 48);
            String shown = (String) step.getValue();
            if (shown.equals("email")) {
                F.p_2.a("", null, U.l_2.a, true, false, null, "Email", null, null, null, null, null, null, false, null, null, null, true,
                        1, 1, null, null, null, composer, 0, 0, 0);
            } else if (shown.equals("promo")) {
                F.p_2.a("", null, U.l_2.a, true, false, null, "Promo code", null, null, null, null, null, null, false, null, null, null, true,
                        1, 1, null, null, null, composer, 0, 0, 0);
            }
            ThemeKt.ThemedButton(new LockedScreenParts(step, "email", 0), U.l_2.a, null, false, 10.0f, 1.03f, null,
                    new Q.a_2(-1747101113, new LockedScreenParts(null, "Sign in with email", 1), true), composer, 0, 126);
            ThemeKt.ThemedButton(new LockedScreenParts(step, "promo", 0), U.l_2.a, null, false, 10.0f, 1.03f, null,
                    new Q.a_2(-1747098846, new LockedScreenParts(null, "Have a promo?", 1), true), composer, 0, 126);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new LockedScreenParts(onBack, null, changed);
        }
    }
}
