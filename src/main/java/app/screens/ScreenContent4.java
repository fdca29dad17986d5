/*
 * Holds three composable bodies, and kind selects which one g draws. Kind 0 fills a FocusCard with
 * a checkbox row: a glyph, a label, an optional detail and extra lines. Kind 1 fills a
 * TheaterSurface with a column: a label with an optional short count, then a trailing element
 * coloured by the checked state. Any other kind fills a list item with a status block: a loading
 * line, a failure message with a Retry card, or an empty-playlist notice. The meaning of label,
 * detail and memoOrItems changes with kind.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.crash.DecodeException;
import app.crash.WorkTask;
import app.playlist.Failure;
import app.playlist.ItemKind;
import app.util.PrefsWriter;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.ArrayList;

public final class ScreenContent4 implements b4.f_2 {
    /**
     * Values other than 0 and 1 all fall into the status-block branch.
     */
    public final int kind;
    /**
     * Sets the glyph and its colour in kind 0 and the accent in kind 1. In the status block, true
     * shows the loading line and nothing else.
     */
    public final boolean checked;
    /**
     * A String in kinds 0 and 1. In the status block it is a Failure that may be null.
     */
    public final Object label;
    /**
     * A String in kind 0 whose length is read, so it must not be null. An Integer or null in kind
     * 1. An ItemKind in the status block.
     */
    public final Object detail;
    /**
     * An ArrayList of strings in kind 0, a state holding a Boolean in kind 1, and a ScreenMemo in
     * the status block. Any other type fails the cast.
     */
    public final Object memoOrItems;

    /**
     * The argument order differs from the field order: checked comes last.
     */
    public ScreenContent4(int kind, Object label, Object detail, Object memoOrItems, boolean checked) {
        this.kind = kind;
        this.checked = checked;
        this.label = label;
        this.detail = detail;
        this.memoOrItems = memoOrItems;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                u.n_2 card = (u.n_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                c4.k_2.e(card, "$this$FocusCard");
                // When both checks pass, the call only runs composer.P() and draws nothing new.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    U.l_2 mod = U.l_2.a;
                    U.o_2 mod2 = androidx.compose.foundation.layout.a_2.j(mod, 12, 9);
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, U.b_2.t, composer, 48);
                    int compositeKey = composer.P;
                    I.k0_2 localMap = composer.n();
                    U.o_2 mod3 = U.a_2.d(mod2, composer);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(composer, t0.g.f, rowPolicy);
                    I.d_2.b0(composer, t0.g.e_2, localMap);
                    t0.e setKey = t0.g.g;
                    // The composite key is stored again only when composer.O is set or the stored
                    // value differs from compositeKey.
                    if (composer.O || !c4.k_2.a(composer.L(), compositeKey)) {
                        ComposeHelpers.updateGroup(compositeKey, composer, compositeKey, setKey);
                    }
                    I.d_2.b0(composer, t0.g.d, mod3);
                    boolean isChecked = this.checked;
                    // A checked item shows the filled box in the primary colour; an unchecked one
                    // shows the empty box in the text colour.
                    String box = isChecked ? "☑" : "☐";
                    Orbit companion = Orbit.instance;
                    companion.getClass();
                    ThemeKt.SizedText(box, 17, isChecked ? Orbit.primaryColor() : Orbit.textColor(), false, null, 0, composer, 48, 56);
                    u.a_2.c(androidx.compose.foundation.layout.g.m(mod, 12), composer);
                    U.o_2 modW = u.N_2.b(1.0f);
                    String label = (String) this.label;
                    ThemeKt.SizedText(label, 15, 0L, isChecked, modW, 0, composer, 48, 36);
                    composer.U(330523573);
                    String detail = (String) this.detail;
                    // An empty detail adds no text, so a row with no detail ends at its label.
                    if (detail.length() > 0) {
                        companion = Orbit.instance;
                        companion.getClass();
                        ThemeKt.SizedText(detail, 12, Orbit.textColor(), false, null, 0, composer, 48, 56);
                    }
                    composer.q(false);
                    composer.U(330525891);
                    // An 8-unit spacer comes before each extra line, so an empty list adds nothing
                    // after the detail.
                    for (String line : (ArrayList<String>) this.memoOrItems) {
                        u.a_2.c(androidx.compose.foundation.layout.g.m(mod, 8), composer);
                        companion = Orbit.instance;
                        companion.getClass();
                        ThemeKt.showLabel(line, Orbit.textColor(), composer, 0, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return N3.p_2.a;
            }
            case 1: {
                u.n_2 box = (u.n_2) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int changed2 = ((Number) obj3).intValue();
                c4.k_2.e(box, "$this$TheaterSurface");
                if ((changed2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    U.l_2 mod4 = U.l_2.a;
                    // The same gap of 5 is used for the column's padding and for the space before
                    // the count.
                    float gap = 5;
                    U.o_2 mod5 = androidx.compose.foundation.layout.a_2.j(mod4, 11, gap);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.w, composer2, 48);
                    int columnKey = composer2.P;
                    I.k0_2 columnLocals = composer2.n();
                    U.o_2 mod6 = U.a_2.d(mod5, composer2);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    t0.e setPolicy = t0.g.f;
                    I.d_2.b0(composer2, setPolicy, columnPolicy);
                    t0.e setLocals = t0.g.e_2;
                    I.d_2.b0(composer2, setLocals, columnLocals);
                    t0.e setKey = t0.g.g;
                    if (composer2.O || !c4.k_2.a(composer2.L(), columnKey)) {
                        ComposeHelpers.updateGroup(columnKey, composer2, columnKey, setKey);
                    }
                    t0.e setModifier = t0.g.d;
                    I.d_2.b0(composer2, setModifier, mod6);
                    // A row inside the column holds the label and the optional count; the trailing
                    // element comes after this row, still inside the column.
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, U.b_2.t, composer2, 48);
                    int rowKey = composer2.P;
                    I.k0_2 rowLocals = composer2.n();
                    U.o_2 mod7 = U.a_2.d(mod4, composer2);
                    composer2.Y();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    I.d_2.b0(composer2, setPolicy, rowPolicy);
                    I.d_2.b0(composer2, setLocals, rowLocals);
                    if (composer2.O || !c4.k_2.a(composer2.L(), rowKey)) {
                        ComposeHelpers.updateGroup(rowKey, composer2, rowKey, setKey);
                    }
                    I.d_2.b0(composer2, setModifier, mod7);
                    boolean isChecked = this.checked;
                    I.R0_2 highlighted = (I.Z_2) this.memoOrItems;
                    // The accent is onPrimaryColor when checked. Otherwise it is b0.t_2.c when the
                    // state is true and disabledColor when it is false, so checked always wins
                    // over the state.
                    long accent = isChecked ? ThemeColors.onPrimaryColor : ((Boolean) highlighted.getValue()).booleanValue() ? b0.t_2.c : ThemeColors.disabledColor;
                    // The label uses H0.j_2.n when either checked or the state is true, and
                    // H0.j_2.m only when both are false.
                    H0.j_2 weight = (isChecked || ((Boolean) highlighted.getValue()).booleanValue()) ? H0.j_2.n : H0.j_2.m;
                    String label = (String) this.label;
                    TvScreensKt.StyledText(label, 13, accent, null, false, weight, 0, 0.0f, false, null, 0, composer2, 48, 0, 2008);
                    composer2.U(-1975375396);
                    Integer num = (Integer) this.detail;
                    // A null count adds no spacer and no count text.
                    if (num != null) {
                        u.a_2.c(androidx.compose.foundation.layout.g.m(mod4, gap), composer2);
                        int count = num.intValue();
                        // Counts from 1000 up are shown as e.g. "1.2k".
                        TvScreensKt.StyledText(count >= 1000 ? (count / 1000) + "." + ((count % 1000) / 100) + "k" : String.valueOf(count), 10, ThemeColors.hintColor, null, false, null, 0, 0.0f, false, null, 0, composer2, 48, 0, 2040);
                    }
                    composer2.q(false);
                    composer2.q(true);
                    // The trailing element is onPrimaryColor when checked and b0.t_2.f otherwise,
                    // whatever the state holds.
                    androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(e4.a_2.o(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.g.m(androidx.compose.foundation.layout.a_2.m(mod4, 0.0f, 3, 0.0f, 0.0f, 13), 18), 2), z.e.b(1)), isChecked ? ThemeColors.onPrimaryColor : b0.t_2.f, b0.J_2.a), composer2, 0);
                    composer2.q(true);
                }
                return N3.p_2.a;
            }
            default: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int changed3 = ((Number) obj3).intValue();
                c4.k_2.e(item, "$this$item");
                if ((changed3 & 17) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    U.l_2 mod8 = U.l_2.a;
                    U.o_2 mod9 = androidx.compose.foundation.layout.a_2.i(mod8, 10);
                    ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer3, 0);
                    int compositeKey = composer3.P;
                    I.k0_2 localMap = composer3.n();
                    U.o_2 modifier2 = U.a_2.d(mod9, composer3);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composer3.Y();
                    if (composer3.O) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.h0();
                    }
                    I.d_2.b0(composer3, t0.g.f, columnPolicy);
                    I.d_2.b0(composer3, t0.g.e_2, localMap);
                    t0.e setKey = t0.g.g;
                    if (composer3.O || !c4.k_2.a(composer3.L(), compositeKey)) {
                        ComposeHelpers.updateGroup(compositeKey, composer3, compositeKey, setKey);
                    }
                    I.d_2.b0(composer3, t0.g.d, modifier2);
                    // The checks run in order: loading, then failure, then the empty notice, so a
                    // Failure is ignored while checked is true.
                    if (this.checked) {
                        composer3.U(-1288949761);
                        Orbit companion2 = Orbit.instance;
                        companion2.getClass();
                        ThemeKt.SizedText("Loading…", 13, Orbit.primaryColor(), false, null, 0, composer3, 54, 56);
                        composer3.q(false);
                    } else {
                        Failure failure = (Failure) this.label;
                        ItemKind itemKind = (ItemKind) this.detail;
                        if (failure != null) {
                            composer3.U(-1302641786);
                            String failureText;
                            // The failure kind's ordinal picks the message: 0 is account full, 1
                            // is expired, 4 is unreachable, and 2, 3 and 5 all share the refused
                            // message.
                            switch (failure.kind.ordinal()) {
                                case 0:
                                    failureText = "Account full: another device is using this line";
                                    break;
                                case 1:
                                    failureText = "Your provider subscription has expired";
                                    break;
                                case 2:
                                case 3:
                                    failureText = "The server refused the request";
                                    break;
                                case 4:
                                    failureText = "Couldn't reach the server";
                                    break;
                                case 5:
                                    failureText = "The server refused the request";
                                    break;
                                default:
                                    // Any ordinal outside 0 to 5 throws DecodeException(0) rather
                                    // than showing text.
                                    throw new DecodeException(0);
                            }
                            Orbit companion2 = Orbit.instance;
                            companion2.getClass();
                            ThemeKt.SizedText(failureText, 13, Orbit.errorColor(), false, null, 3, composer3, 196656, 24);
                            u.a_2.c(androidx.compose.foundation.layout.g.e(mod8, 8), composer3);
                            composer3.U(-1288940245);
                            boolean kindChanged = composer3.g(itemKind);
                            Object retryAction = composer3.L();
                            // The retry action captures the item kind and is rebuilt only when
                            // that kind changes.
                            if (kindChanged || retryAction == I.l_2.a) {
                                retryAction = new WorkTask(12, itemKind);
                                composer3.e0(retryAction);
                            }
                            b4.a_2 onRetry = (b4.a_2) retryAction;
                            composer3.q(false);
                            // The Retry card saves its focus in the ScreenMemo under the fixed key
                            // "r:retry", so its focus memory is shared by every status block that
                            // uses the same memo.
                            ThemeKt.ThemedCard("Retry", onRetry, NavMemoryKt.focusMemory(mod8, (ScreenMemo) this.memoOrItems, "r:retry"), false, false, null, null, composer3, 6, 120);
                            composer3.q(false);
                        } else {
                            composer3.U(-1288935502);
                            c4.k_2.e(itemKind, "kind");
                            // MOVIE gives "This playlist has no movies."; every other kind gives
                            // "This playlist has no tv shows.".
                            String strJoin = PrefsWriter.join("This playlist has no ", itemKind == ItemKind.MOVIE ? "movies" : "tv shows", ".");
                            Orbit companion2 = Orbit.instance;
                            companion2.getClass();
                            ThemeKt.SizedText(strJoin, 13, Orbit.textColor(), false, null, 2, composer3, 196656, 24);
                            composer3.q(false);
                        }
                    }
                    composer3.q(true);
                }
                return N3.p_2.a;
            }
        }
    }
}
