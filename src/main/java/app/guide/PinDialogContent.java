/*
 * Builds the body of a PIN entry dialog: a full-width column holding a title, a prompt line, four
 * progress dots, an optional message line, a four-row keypad and a Cancel card. Three shared
 * holders, pin, message and firstPin, go both to the key listener on the column and to every key's
 * click action. Remote keys and taps therefore edit the same values, and a later composition
 * redraws the dots and the prompt from them. secure switches on set-up mode, where the prompt
 * depends on whether firstPin is still null.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class PinDialogContent implements X3.f_2 {

    /**
     * True in set-up mode. The prompt then asks the user to choose or confirm a PIN, and the flag
     * is also passed to the key listener and to every click action.
     */
    public final boolean secure;
    public final X3.c_2 onKey;
    /**
     * Holds the digits entered so far as a String; its length decides how many dots are filled, so
     * it is read as non-null.
     */
    public final I.Z_2 pin;
    /**
     * An empty string hides the message line; any other value is shown below the dots.
     */
    public final I.Z_2 message;
    /**
     * In set-up mode, null means the first entry has not been made; a non-null value switches the
     * prompt to the confirmation text.
     */
    public final I.Z_2 firstPin;
    public final String title;
    public final X3.a_2 onCancel;
    public final Z.p_2 onDismiss;

    public PinDialogContent(boolean secure, X3.c_2 onKey, I.Z_2 pin, I.Z_2 message,
                            I.Z_2 firstPin, String title, X3.a_2 onCancel, Z.p_2 onDismiss) {
        this.secure = secure;
        this.onKey = onKey;
        this.pin = pin;
        this.message = message;
        this.firstPin = firstPin;
        this.title = title;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changed) {
        u.r_2 orbitDialogScope = (u.r_2) scope;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changedInt = ((Number) changed).intValue();
        Y3.l_2.e(orbitDialogScope, "$this$OrbitDialog");
        // The dialog body is skipped only when the low changed bits equal 16 and composer.B() is
        // true; otherwise the whole body is rebuilt.
        if ((changedInt & 17) != 16 || !composer.B()) {
            U.l_2 companion = U.l_2.a;
            U.o_2 fillWidth = androidx.compose.foundation.layout.g.c(companion, 1.0F);
            composer.U(-960141126);
            // The cached key listener is replaced only when secure or onKey changes or nothing is
            // cached yet. pin, message and firstPin are not compared, so a new holder alone does
            // not replace the cached listener.
            boolean keyHandlerInvalid = composer.g(this.secure) | composer.f(onKey);
            Object keyHandler = composer.K();
            I.T_2 empty = I.l_2.a;
            if (keyHandlerInvalid || keyHandler == empty) {
                keyHandler = new PinDialogKeyListener(this.secure, onKey, pin, message, firstPin);
                composer.e0(keyHandler);
            }
            X3.c_2 onKeyEvent = (X3.c_2) keyHandler;
            composer.p(false);
            U.o_2 columnModifier = androidx.compose.ui.input.key.a_2.b(fillWidth, onKeyEvent);
            U.e horizontalAlignment = U.b_2.w;
            u.A_2 arrangement = u.h_2.a;
            // This gap of 10 is used both between the column's children and between the keys of
            // every keypad row.
            float spacing = 10;
            ColumnMeasurePolicy columnPolicy = u.p_2.a(new u.e(spacing), horizontalAlignment, composer, 54);
            int compositeKey = composer.P;
            I.k0_2 localMap = composer.m();
            U.o_2 modifier = U.a_2.d(columnModifier, composer);
            t0.g.i.getClass();
            t0.k_2 nodeFactory = t0.f_2.b;
            // Each composer.Y node start in this body is matched by a later composer.p(true), and
            // each composer.U by a composer.p(false); keep these pairs together when moving code.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            t0.e policy = t0.f_2.e_2;
            I.d_2.b0(policy, composer, columnPolicy);
            t0.e store = t0.f_2.d;
            I.d_2.b0(store, composer, localMap);
            t0.e layoutNode = t0.f_2.f;
            // The composite key is written when composer.O is true or when the value read from the
            // composer differs from compositeKey.
            if (composer.O || !Y3.l_2.a(composer.K(), compositeKey)) {
                Y3.j_2.o(compositeKey, composer, compositeKey, layoutNode);
            }
            t0.e setModifier = t0.f_2.c;
            I.d_2.b0(setModifier, composer, modifier);
            // The title is prefixed with a fixed symbol and two spaces, at the same size of 20
            // used for keypad characters.
            ThemeKt.styledText("\ud83d\udd12  " + title, 20, 0L, true, null, 0, composer, 3120, 52);
            boolean secure = this.secure;
            I.Z_2 firstPin = this.firstPin;
            // Prompt choice: if secure and firstPin is null, it shows "Choose a 4-digit PIN"; if
            // secure and firstPin is set, "Enter it again to confirm"; if secure is false, always
            // "Enter your 4-digit PIN".
            String str =
                    secure
                            ? ((String) firstPin.getValue()) == null
                                    ? "Choose a 4-digit PIN"
                                    : "Enter it again to confirm"
                            : "Enter your 4-digit PIN";
            Orbit.INSTANCE.getClass();
            // The prompt is drawn at 13 in the theme's secondary text color, below the 20 used for
            // the title.
            ThemeKt.styledText(str, 13, Orbit.getTheme().textSecondary, false, null, 0, composer, 48, 56);
            u.e dotSpacing = new u.e(14);
            U.o_2 dotsPadding = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 6, 1);
            U.f_2 centerVertically = U.b_2.s;
            // The dot row has a gap of 14 between dots and padding from a_2.j. Its node reuses the
            // column's nodeFactory and setters, so the same creation order applies.
            RowMeasurePolicy dotsPolicy = u.z_2.a(dotSpacing, centerVertically, composer, 6);
            int dotsKey = composer.P;
            I.k0_2 dotsLocalMap = composer.m();
            U.o_2 dotsModifier = U.a_2.d(dotsPadding, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(policy, composer, dotsPolicy);
            I.d_2.b0(store, composer, dotsLocalMap);
            if (composer.O || !Y3.l_2.a(composer.K(), dotsKey)) {
                Y3.j_2.o(dotsKey, composer, dotsKey, layoutNode);
            }
            I.d_2.b0(setModifier, composer, dotsModifier);
            composer.U(1690291462);
            I.Z_2 pin = this.pin;
            // One dot per PIN digit, filled for each digit already entered.
            for (int i = 0; i < 4; i++) {
                U.o_2 dot = y4.d_2.o(androidx.compose.foundation.layout.g.h(companion, 18), z.e.a);
                long dotColor;
                // Example: a pin of "12" fills dots 0 and 1 with the selected color and leaves
                // dots 2 and 3 in the fixed fallback color. A pin longer than four characters
                // still shows only four dots.
                if (i < ((String) pin.getValue()).length()) {
                    Orbit.INSTANCE.getClass();
                    dotColor = Orbit.getSelectedColor();
                } else {
                    dotColor = canvas.I_2.c(872415231);
                }
                androidx.compose.foundation.layout.b_2.a(
                        androidx.compose.foundation.a_2.b(dot, dotColor, canvas.I_2.a),
                        composer,
                        0);
            }
            composer.p(false);
            composer.p(true);
            composer.U(1960291376);
            I.Z_2 message = this.message;
            // An empty message emits nothing here. message must hold a String, because its length
            // is read.
            if (((String) message.getValue()).length() > 0) {
                String str2 = (String) message.getValue();
                Orbit.INSTANCE.getClass();
                ThemeKt.styledText(str2, 13, Orbit.primaryColor, false, null, 0, composer, 432, 56);
            }
            composer.p(false);
            // Each character in these strings becomes one key. The keypad is therefore three keys
            // wide and four rows tall, and the last row has a symbol key on each side of 0.
            Iterable keyRows = L3.o_2.v0(new String[]{"123", "456", "789", "\u232b0\u2713"});
            composer.U(1960295992);
            int rowIndex = 0;
            for (Object rowObject : keyRows) {
                int nextRowIndex = rowIndex + 1;
                // rowIndex starts at 0 and rises once per row, so it runs from 0 to 3 here.
                if (rowIndex < 0) {
                    L3.o_2.A0();
                    throw null;
                }
                String strRow = (String) rowObject;
                u.A_2 rowArrangement = u.h_2.a;
                // Each keypad row is its own node, spaced like the column and built with the same
                // node steps.
                RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(spacing), centerVertically, composer, 6);
                int rowKey = composer.P;
                I.k0_2 rowLocalMap = composer.m();
                U.o_2 rowModifier = U.a_2.d(companion, composer);
                t0.g.i.getClass();
                t0.k_2 rowNodeFactory = t0.f_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(rowNodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
                I.d_2.b0(t0.f_2.d, composer, rowLocalMap);
                t0.e rowLayoutNode = t0.f_2.f;
                if (composer.O || !Y3.l_2.a(composer.K(), rowKey)) {
                    Y3.j_2.o(rowKey, composer, rowKey, rowLayoutNode);
                }
                I.d_2.b0(t0.f_2.c, composer, rowModifier);
                composer.U(-1256949800);
                for (int k = 0; k < strRow.length(); k++) {
                    char cCharAt = strRow.charAt(k);
                    float corner = 12;
                    // Every key is sized 72 by 52. Only the top-left key, row 0 position 0 (the
                    // '1' key), also gets the focus modifier built from onDismiss.
                    U.o_2 keyModifier = androidx.compose.foundation.layout.g.i(companion, 72, 52)
                            .e((rowIndex == 0 && k == 0) ? androidx.compose.ui.focus.a_2.b(companion, onDismiss) : companion);
                    composer.U(-1848972706);
                    // The key character is kept in its own slot. If the slot already holds the
                    // same Character, keyChanged stays false; otherwise the new character is
                    // stored and keyChanged becomes true. For example, the middle key of row "456"
                    // compares against '5'.
                    Object remembered = composer.D();
                    boolean keyChanged;
                    if (remembered instanceof Character && cCharAt == ((Character) remembered).charValue()) {
                        keyChanged = false;
                    } else {
                        composer.f0(cCharAt);
                        keyChanged = true;
                    }
                    // The click action is rebuilt when the character, secure or onKey changed, or
                    // when nothing is cached. pin, message and firstPin are passed to it but not
                    // compared.
                    boolean clickInvalid = keyChanged | composer.g(secure);
                    X3.c_2 onKey = this.onKey;
                    clickInvalid = clickInvalid | composer.f(onKey);
                    Object onClick = composer.K();
                    if (clickInvalid || onClick == empty) {
                        onClick = new PinDigitClick(cCharAt, pin, message, firstPin, onKey, secure);
                        composer.e0(onClick);
                    }
                    X3.a_2 clickAction = (X3.a_2) onClick;
                    composer.p(false);
                    // Each key is a themed surface with a corner value of 12 and the value 1.08,
                    // and its content lambda draws the character through DigitKey.
                    ThemeKt.themedSurface(clickAction,
                                          keyModifier,
                                          null,
                                          true,
                                          corner,
                                          1.08F,
                                          null,
                                          Q.b_2.c(-1244829533,
                                                  new DigitKey(cCharAt),
                                                  composer),
                                          composer,
                                          12807168,
                                          68);
                }
                // This closes the group for the keys of this row and then the row node, before
                // moving on to the next row index.
                composer.p(false);
                composer.p(true);
                rowIndex = nextRowIndex;
            }
            composer.p(false);
            // The Cancel card comes after the keypad inside the column. It calls onCancel directly
            // and leaves pin and message untouched.
            ThemeKt.clickableCard(
                    "Cancel",
                    onCancel,
                    null,
                    false,
                    composer,
                    6,
                    12);
            composer.p(true);
        } else {
            composer.P();
        }
        return K3.o_2.a;
    }
}
