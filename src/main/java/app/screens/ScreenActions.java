/*
 * State and composables shared by the main screens. The start reads the boot intro session and
 * the input block after it, whether the device has a touch screen, and whether trailers open in
 * the web view. The root content shows LockedScreen, the licence gate, while access is locked.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import androidx.compose.runtime.MutableState;
import androidx.tv.material3.SurfaceKt;
import androidx.tv.material3.TextKt;

import app.license.LicenseManager;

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

    /**
     * The licence gate: what is locked and why, the TV's device id, and the sign-in step on show
     * (LockedScreenState): the email with Send code, or with a promo code and Redeem, then the
     * emailed code with Verify. onBack is the gate's back action.
     */
    public static final void LockedScreen(kotlin.jvm.functions.Function0 onBack, ComposerImpl composer, int changed) {
        composer.W(-1747117479);
        if ((changed & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1747116001);
            Object remembered = composer.L();
            if (remembered == I.l_2.a) {
                remembered = new LockedScreenState();
                composer.e0(remembered);
            }
            composer.q(false);
            LockedScreenState gate = (LockedScreenState) remembered;
            String reason = LicenseManager.lockReason;
            String message = gate.getAuthError().getValue();
            if (message == null) {
                message = gate.getSent().getValue();
            }
            if (message == null && gate.getNotice().getValue().length() > 0) {
                message = gate.getNotice().getValue();
            }
            if (message == null) {
                message = reason != null ? LicenseManager.errorMessage(reason) : "Sign in with the email you used at checkout, or tap Have a promo?";
            }
            TextKt.b("TYTV is locked", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            TextKt.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            TextKt.b("Device ID " + LicenseManager.getDeviceId(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (gate.getStep().getValue() == AuthStep.Otp) {
                field("Code from the email", gate.getCode(), composer);
                button("Verify", gate, "verify", composer);
            } else {
                field("Email", gate.getEmail(), composer);
                if (gate.getPromo().getValue()) {
                    field("Promo code", gate.getPromoCode(), composer);
                    button("Redeem", gate, "redeem", composer);
                } else {
                    button("Send code", gate, "send", composer);
                }
                button(gate.getPromo().getValue() ? "Use a code from email" : "Have a promo?", gate, "promo", composer);
            }
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new LockedScreenParts(onBack, null, changed);
        }
    }

    private static void field(String label, MutableState value, ComposerImpl composer) {
        TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        F.p_2.a((String) value.getValue(), new LockedScreenParts(value, null, 0), U.l_2.a, true, false, null, null, null, null, null, null, null,
                null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
    }

    private static void button(String label, LockedScreenState gate, String action, ComposerImpl composer) {
        SurfaceKt.a(new LockedScreenParts(gate, action, 0), U.l_2.a, null, true, 0.0f, null, null, null, null, null, null,
                new Q.a_2(label.hashCode(), new LockedScreenParts(null, label, 0), true), composer, 0, 0, 0);
    }

    /**
     * A choice button: text, marked when selected, drawn outlined or filled, dimmed when not enabled;
     * OK runs onClick. requester, when given, lets the screen move focus onto it. Defaults: bit 5 requester.
     */
    public static final void OptionButton(String text, boolean enabled, boolean selected, boolean outlined,
            b4.a_2 onClick, Z.o_2 requester, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1123207361);
        U.o_2 modifier = (defaults & 32) != 0 || requester == null ? U.l_2.a : androidx.compose.ui.focus.a_2.b(U.l_2.a, requester);
        U.Ui.leaf(composer, outlined ? "OutlinedButton" : "Button",
                TvScreensKt.buttonModifier(modifier, enabled, selected, onClick), text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                OptionButton(text, enabled, selected, outlined, onClick, requester, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One entry of a schedule list: its label; OK hands the entry and the row to onAction. duration
     * (how long the entry runs, in ms) and onDismiss are kept for the restart.
     */
    public static final void render(LabelSource entry, app.playlist.ScheduleRow row, long duration, U.o_2 modifier,
            b4.e onAction, b4.c_2 onDismiss, ComposerImpl composer, int changed) {
        composer.W(-1505276520);
        U.Ui.leaf(composer, "Entry", androidx.compose.foundation.a_2.e(modifier, null, () -> onAction.invoke(entry, row), null),
                entry.label());
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                render(entry, row, duration, modifier, onAction, onDismiss, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The QR code of text as a size x size bitmap (black on white), or null when it can't be encoded. */
    public static final b0.f_2 loadThumbnail(int size, String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            return new b0.f_2(bitmap);
        } catch (com.google.zxing.WriterException e) {
            return null;
        }
    }
}
