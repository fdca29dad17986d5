/*
 * The PIN dialog of the root content, opened when a locked item asks for the parental PIN
 * (CatchupLaunchAction's PIN prompt). Digits come from the keypad (KeypadContent,
 * its keys KeyPressAction): up to four, erased with the back key; OK checks them against the stored
 * hash and hands them to onOk, or "Wrong PIN" shows and the entry starts again. With confirm set
 * (a new PIN) four digits are asked twice and must match.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.playlist.AppState;
import app.playlist.ParentalPins;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    /** Bit 1 of defaults: confirm takes its default, false (one entry, checked against the PIN). */
    public static final void Show(String title, boolean confirm, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onOk, ComposerImpl composer, int changed, int defaults) {
        composer.W(488347769);
        boolean settingNew = (defaults & 2) == 0 && confirm;
        I.Z_2 entered = (I.Z_2) U.Ui.remember(composer, 1498664642, () -> I.d_2.P("", I.T_2.o));
        I.Z_2 first = (I.Z_2) U.Ui.remember(composer, 1498666221, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 error = (I.Z_2) U.Ui.remember(composer, 1498668066, () -> I.d_2.P("", I.T_2.o));
        CommonKt.showSizedDialog(b4.a_2.of(onDismiss), true, 0, Q.b_2.c(1601375907,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    ComposerImpl impl = (ComposerImpl) c;
                    ThemeKt.SizedText(first.getValue() != null ? "Enter the new PIN again" : title, 20, Orbit.textPrimary(), true, null, 2, impl, 0, 0);
                    String dots = "\u2022\u2022\u2022\u2022".substring(0, ((String) entered.getValue()).length());
                    ThemeKt.SizedText(dots + "____".substring(dots.length()), 28, Orbit.textPrimary(), false, null, 1, impl, 0, 0);
                    if (((String) error.getValue()).length() > 0) {
                        ThemeKt.SizedText((String) error.getValue(), 14, Orbit.danger(), false, null, 2, impl, 0, 0);
                    }
                    focus.FocusRequester firstKey = (focus.FocusRequester) U.Ui.remember(impl, 1498669712, focus.FocusRequester::new);
                    b4.a_2 erase = () -> {
                        String pin = (String) entered.getValue();
                        entered.setValue(pin.isEmpty() ? pin : pin.substring(0, pin.length() - 1));
                        return N3.p_2.a;
                    };
                    b4.a_2 submit = () -> {
                        onSubmit(entered, error, first, onOk, settingNew);
                        return N3.p_2.a;
                    };
                    functions.Function1 type = digit -> {
                        onDigit((Character) digit, entered, error);
                        return N3.p_2.a;
                    };
                    u.a_2.a(U.l_2.a, null, false, Q.b_2.c(1498671301, new KeypadContent(0, false, firstKey, Orbit.textPrimary(),
                            b4.Function0.of(erase), b4.Function0.of(submit), type), impl), impl, 0);
                    I.d_2.e(impl, (b4.e) U.Ui.remember(impl, 1498672890, () -> new RequestFocusEffect(firstKey, null)), N3.p_2.a);
                    ThemeKt.ThemedCard("Cancel", onDismiss, null, true, false, null, null, impl, 0, 100);
                    return N3.p_2.a;
                }, composer), composer, 3072, 0);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                Show(title, confirm, onDismiss, onOk, (ComposerImpl) c, changed | 1, defaults);
                return N3.p_2.a;
            };
        }
    }

    /** Adds one digit, up to four. */
    static void onDigit(char digit, I.Z_2 entered, I.Z_2 error) {
        String pin = (String) entered.getValue();
        if (pin.length() < 4) {
            entered.setValue(pin + digit);
            error.setValue("");
        }
    }

    /** OK: a new PIN is confirmed against the first entry, else the digits are checked against the stored hash. */
    static void onSubmit(I.Z_2 entered, I.Z_2 error, I.Z_2 first, kotlin.jvm.functions.Function1 onOk, boolean settingNew) {
        String pin = (String) entered.getValue();
        if (settingNew && pin.length() < 4) {
            return;
        }
        if (settingNew && first.getValue() == null) {
            first.setValue(pin);
            entered.setValue("");
        } else if (settingNew) {
            if (pin.equals(first.getValue())) {
                onOk.invoke(pin);
            } else {
                error.setValue("PINs didn't match \u2014 try again");
                first.setValue(null);
                entered.setValue("");
            }
        } else {
            String stored = AppState.getStore().getPinHash();
            if (stored.length() > 0 && ParentalPins.hashPin(pin).equals(stored)) {
                onOk.invoke(pin);
            } else {
                error.setValue("Wrong PIN");
                entered.setValue("");
            }
        }
    }
}
