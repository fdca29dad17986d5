/*
 * Lays out an on-screen keyboard in a column: four character rows built from fixed strings, a
 * bottom row of @, .com, ., _, - and backspace keys, and an action key under them. Key width is
 * derived from scope.a() so that ten keys and nine gaps of 4 fit. Every key is a
 * ScreenHelpers.KeyButton whose click action is cached in the composer and rebuilt only when its
 * callback or character changes. The nesting of column, rows and keys is expressed by opening and
 * closing calls on the composer that must stay balanced.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import callbacks.CallbackAction;

import java.util.Iterator;

public final class KeyboardLayout implements b4.f_2 {
    /**
     * Passed only to the column's arrangement; keys within a row use the fixed keyGap of 4
     * instead.
     */
    public final float rowSpacing;
    public final String actionLabel;
    public final float keyHeight;
    /**
     * Added to keyHeight only for the action key.
     */
    public final float actionExtraHeight;
    public final long keyColor;
    public final b4.a_2 onAction;
    /**
     * Attached only to the first key of the first row, the 1 key.
     */
    public final Z.o_2 firstKeyFocus;
    /**
     * Shared by every character key and by the dot, underscore and dash keys.
     */
    public final b4.c_2 onCharacter;
    public final b4.a_2 onAt;
    public final b4.a_2 onDotCom;
    public final b4.a_2 onBackspace;

    public KeyboardLayout(float rowSpacing, String actionLabel, float keyHeight, float actionExtraHeight, long keyColor,
            b4.a_2 onAction, Z.o_2 firstKeyFocus, b4.c_2 onCharacter, b4.a_2 onAt, b4.a_2 onDotCom,
            b4.a_2 onBackspace) {
        this.rowSpacing = rowSpacing;
        this.actionLabel = actionLabel;
        this.keyHeight = keyHeight;
        this.actionExtraHeight = actionExtraHeight;
        this.keyColor = keyColor;
        this.onAction = onAction;
        this.firstKeyFocus = firstKeyFocus;
        this.onCharacter = onCharacter;
        this.onAt = onAt;
        this.onDotCom = onDotCom;
        this.onBackspace = onBackspace;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        u.p_2 scope = (u.p_2) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 6 of changed are clear, 4 or 2 is ORed in depending on composer.g(scope).
        // Emission is skipped only if the masked value equals 18 and composer.C() is true. For
        // example, changed 0 with composer.g false becomes 2, and 2 & 0x13 = 2, so the keyboard is
        // drawn.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) != 18 || !composer.C()) {
            // keyGap feeds both the width formula and each row's spacing. With scope.a() of 250,
            // (250 − 36) / 10 = 21.4 is passed to b_2.s together with 22.
            float keyGap = 4;
            // Ten keys per row with nine gaps, capped at 22
            float keyWidth = android.support.v4.media.session.b_2.s((scope.a() - 9 * keyGap) / 10, 22.0F);
            // Row lengths are 10, 10, 9 and 7, and keyWidth assumes ten keys, so a longer string
            // would exceed the computed width.
            Iterable rows = O3.p_2.Q(new String[]{"1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm"});
            U.l_2 modifier = U.l_2.a;
            U.o_2 fullWidth = androidx.compose.foundation.layout.g.c(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.g(rowSpacing), U.b_2.w, composer, 48);
            int columnKeyHash = composer.P;
            I.k0_2 columnLocals = composer.n();
            U.o_2 columnModifier = U.a_2.d(fullWidth, composer);
            t0.f_2 constructor = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, columnPolicy);
            I.d_2.b0(composer, t0.g.e_2, columnLocals);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I.d_2.b0(composer, t0.g.d, columnModifier);
            composer.U(1876448655);
            Iterator iterator = rows.iterator();
            int rowIndex = 0;
            U.f_2 centerVertically;
            I.T_2 empty;
            long keyColor;
            float keyHeight;
            b4.c_2 onCharacter;
            // These locals are assigned before the hasNext check, so they hold values after the
            // loop, where the bottom row reuses centerVertically, empty, keyHeight, keyColor and
            // onCharacter.
            while (true) {
                boolean hasNext = iterator.hasNext();
                centerVertically = U.b_2.s;
                empty = I.l_2.a;
                keyHeight = this.keyHeight;
                keyColor = this.keyColor;
                onCharacter = this.onCharacter;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextRowIndex = rowIndex + 1;
                // rowIndex starts at 0 and only grows, so with four rows this branch is never
                // taken.
                if (rowIndex < 0) {
                    O3.p_2.X();
                    throw null;
                }
                String row = (String) next;
                U.o_2 rowWidth = androidx.compose.foundation.layout.g.c(modifier, 1.0F);
                // Each row repeats the column's node setup: Y(), then m or h0 depending on
                // composer.O, then policy, locals, key hash and modifier. It is closed at the end
                // of the row by q(false), pairing with U(2141145822), and q(true), pairing with
                // Y().
                RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.h(keyGap), centerVertically, composer, 6);
                int rowKeyHash = composer.P;
                I.k0_2 rowLocals = composer.n();
                U.o_2 rowModifier = U.a_2.d(rowWidth, composer);
                t0.f_2 rowConstructor = t0.g.b;
                composer.Y();
                if (composer.O) {
                    composer.m(rowConstructor);
                } else {
                    composer.h0();
                }
                I.d_2.b0(composer, t0.g.f, rowPolicy);
                I.d_2.b0(composer, t0.g.e_2, rowLocals);
                t0.e rowSetKeyHash = t0.g.g;
                if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
                    ComposeUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                I.d_2.b0(composer, t0.g.d, rowModifier);
                composer.U(2141145822);
                int charIndex = 0;
                int column = 0;
                while (charIndex < row.length()) {
                    char key = row.charAt(charIndex);
                    int nextColumn = column + 1;
                    // The first key of the first row takes the initial focus
                    U.o_2 keyBase = rowIndex == 0 && column == 0
                            ? androidx.compose.ui.focus.a_2.b(modifier, firstKeyFocus) : modifier;
                    String label = String.valueOf(key);
                    U.o_2 keyModifier = androidx.compose.foundation.layout.g.e(
                            androidx.compose.foundation.layout.g.m(keyBase, keyWidth), keyHeight);
                    composer.U(-1540671854);
                    // The click action is rebuilt only when composer.g(onCharacter) or
                    // composer.c(key) reports a change, or the slot holds the empty marker. The |
                    // forces both checks on every pass; otherwise the stored CharKeyAction is
                    // reused.
                    boolean keyChanged = composer.g(onCharacter) | composer.c(key);
                    Object onClick = composer.L();
                    if (keyChanged || onClick == empty) {
                        onClick = new CharKeyAction(onCharacter, key);
                        composer.e0(onClick);
                    }
                    b4.a_2 keyAction = (b4.a_2) onClick;
                    composer.q(false);
                    ScreenHelpers.KeyButton(label, keyModifier, false, keyColor, keyAction, composer, 0, 4);
                    charIndex++;
                    column = nextColumn;
                }
                composer.q(false);
                composer.q(true);
                rowIndex = nextRowIndex;
            }
            // Closes the group opened by composer.U(1876448655) before the character rows.
            composer.q(false);
            U.o_2 bottomWidth = androidx.compose.foundation.layout.g.c(modifier, 1.0F);
            RowMeasurePolicy bottomPolicy = u.M_2.b(u.i_2.h(keyGap), centerVertically, composer, 6);
            int bottomKeyHash = composer.P;
            I.k0_2 bottomLocals = composer.n();
            U.o_2 bottomModifier = U.a_2.d(bottomWidth, composer);
            t0.f_2 bottomConstructor = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(bottomConstructor);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, bottomPolicy);
            I.d_2.b0(composer, t0.g.e_2, bottomLocals);
            t0.e bottomSetKeyHash = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), bottomKeyHash)) {
                ComposeUtils.applyCompositeKeyHash(bottomKeyHash, composer, bottomKeyHash, bottomSetKeyHash);
            }
            I.d_2.b0(composer, t0.g.d, bottomModifier);
            // Bottom-row widths in keyWidth units are 1.5, 2, 1, 1, 1 and 1.5, totalling 8 plus
            // five gaps. With keyWidth 22 that is 176 + 20 = 196, against 220 + 36 = 256 for a
            // ten-key row.
            float wideKeyWidth = 1.5F * keyWidth;
            U.o_2 atModifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.g.m(modifier, wideKeyWidth), keyHeight);
            composer.U(460025712);
            b4.a_2 onAt = this.onAt;
            boolean atChanged = composer.g(onAt);
            Object atClick = composer.L();
            if (atChanged || atClick == empty) {
                // Each CallbackAction pairs its callback with a distinct selector: 1 here, 2 for
                // .com, 3 for backspace and 4 for the action key. Keep each selector with its
                // callback when moving keys.
                atClick = new CallbackAction(onAt, 1);
                composer.e0(atClick);
            }
            b4.a_2 atAction = (b4.a_2) atClick;
            composer.q(false);
            ScreenHelpers.KeyButton("@", atModifier, false, keyColor, atAction, composer, 6, 4);
            U.o_2 dotComModifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.g.m(modifier, 2.0F * keyWidth), keyHeight);
            composer.U(460029108);
            b4.a_2 onDotCom = this.onDotCom;
            boolean dotComChanged = composer.g(onDotCom);
            Object dotComClick = composer.L();
            if (dotComChanged || dotComClick == empty) {
                dotComClick = new CallbackAction(onDotCom, 2);
                composer.e0(dotComClick);
            }
            b4.a_2 dotComAction = (b4.a_2) dotComClick;
            composer.q(false);
            ScreenHelpers.KeyButton(".com", dotComModifier, false, keyColor, dotComAction, composer, 6, 4);
            U.o_2 dotModifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.g.m(modifier, keyWidth), keyHeight);
            composer.U(460032373);
            boolean dotChanged = composer.g(onCharacter);
            Object dotClick = composer.L();
            if (dotChanged || dotClick == empty) {
                // The dot, underscore and dash keys all use onCharacter and differ only in the
                // SymbolKeyAction selector 0, 1 or 2 placed beside their labels, so moving one key
                // means moving its selector with it.
                dotClick = new SymbolKeyAction(0, onCharacter);
                composer.e0(dotClick);
            }
            b4.a_2 dotAction = (b4.a_2) dotClick;
            composer.q(false);
            ScreenHelpers.KeyButton(".", dotModifier, false, keyColor, dotAction, composer, 6, 4);
            U.o_2 underscoreModifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.g.m(modifier, keyWidth), keyHeight);
            composer.U(460035669);
            boolean underscoreChanged = composer.g(onCharacter);
            Object underscoreClick = composer.L();
            if (underscoreChanged || underscoreClick == empty) {
                underscoreClick = new SymbolKeyAction(1, onCharacter);
                composer.e0(underscoreClick);
            }
            b4.a_2 underscoreAction = (b4.a_2) underscoreClick;
            composer.q(false);
            ScreenHelpers.KeyButton("_", underscoreModifier, false, keyColor, underscoreAction, composer, 6, 4);
            U.o_2 dashModifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.g.m(modifier, keyWidth), keyHeight);
            composer.U(460038965);
            boolean dashChanged = composer.g(onCharacter);
            Object dashClick = composer.L();
            if (dashChanged || dashClick == empty) {
                dashClick = new SymbolKeyAction(2, onCharacter);
                composer.e0(dashClick);
            }
            b4.a_2 dashAction = (b4.a_2) dashClick;
            composer.q(false);
            ScreenHelpers.KeyButton("-", dashModifier, false, keyColor, dashAction, composer, 6, 4);
            U.o_2 backspaceModifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.g.m(modifier, wideKeyWidth), keyHeight);
            composer.U(460042484);
            b4.a_2 onBackspace = this.onBackspace;
            boolean backspaceChanged = composer.g(onBackspace);
            Object backspaceClick = composer.L();
            if (backspaceChanged || backspaceClick == empty) {
                backspaceClick = new CallbackAction(onBackspace, 3);
                composer.e0(backspaceClick);
            }
            b4.a_2 backspaceAction = (b4.a_2) backspaceClick;
            composer.q(false);
            ScreenHelpers.KeyButton("\u232b", backspaceModifier, false, keyColor, backspaceAction, composer, 6, 4);
            // Closes the bottom row; the action key below is a direct child of the column.
            composer.q(true);
            U.o_2 actionModifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.g.c(modifier, 1.0F), keyHeight + actionExtraHeight);
            composer.U(1876508629);
            b4.a_2 onAction = this.onAction;
            boolean actionChanged = composer.g(onAction);
            Object actionClick = composer.L();
            if (actionChanged || actionClick == empty) {
                actionClick = new CallbackAction(onAction, 4);
                composer.e0(actionClick);
            }
            b4.a_2 action = (b4.a_2) actionClick;
            composer.q(false);
            // Only the action key passes true as the third KeyButton argument, and its label comes
            // from actionLabel rather than a literal.
            ScreenHelpers.KeyButton(actionLabel, actionModifier, true, keyColor, action, composer, 384, 0);
            // Closes the column opened before the character rows.
            composer.q(true);
        } else {
            // Reached only when the skip condition above holds; nothing is emitted.
            composer.P();
        }
        return N3.p_2.a;
    }
}
