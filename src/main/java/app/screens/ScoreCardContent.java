/*
 * Draws one of three small composable bodies, chosen by kind, from a string and a checked flag
 * fixed at construction. Kind 0 lays out a row holding a box glyph that follows checked, the text,
 * and an ADULT label when ParentalPins.ADULT_PATTERN accepts the text. Kinds 1 and 2 draw the same
 * shortened text, with padding that depends on checked. The two-argument constructor always
 * produces kind 0. Every call to g reads the same three arguments: a receiver scope, the
 * ComposerImpl and a Number of change bits.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.tv.material3.TextKt;

import app.playlist.ParentalPins;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class ScoreCardContent implements b4.f_2 {
    /**
     * Selects the branch in g. Values other than 0 and 1 all fall to the default branch, so 2 and
     * 7 draw the same thing.
     */
    public final int kind;
    public final String text;
    public final boolean checked;

    public ScoreCardContent(int kind, String inner, boolean inner2) {
        this.kind = kind;
        this.text = inner;
        this.checked = inner2;
    }

    public ScoreCardContent(String inner, boolean inner2) {
        this.kind = 0;
        this.checked = inner2;
        this.text = inner;
    }

    /**
     * Callers must pass a u.n_2 scope, a ComposerImpl and a Number, in that order. Any other types
     * throw ClassCastException at the casts before anything is drawn.
     */
    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        String text = this.text;
        boolean checked = this.checked;
        switch (this.kind) {
            case 0: {
                u.n_2 FocusCard = (u.n_2) p0;
                ComposerImpl $this$Row = (ComposerImpl) p1;
                int $dirty = ((Number) p2).intValue();
                c4.k_2.e(FocusCard, "$this$FocusCard");
                // The row is drawn unless the change bits have 16 set and 1 clear and
                // $this$Row.C() also returns true; only then is P() called instead. For example,
                // $dirty 16 can take the P() path, while 0 or 17 always draw.
                if ((($dirty & 17) == 16 && $this$Row.C())) {
                    $this$Row.P();
                } else {
                    U.o_2 m4 = androidx.compose.foundation.layout.a_2.j(U.l_2.a, 14.0f, 10);
                    U.f_2 vertical = U.b_2.t;
                    RowMeasurePolicy rowMeasureHelper = u.M_2.b(u.i_2.a, vertical, $this$Row, 48);
                    int cxtHash = $this$Row.P;
                    I.k0_2 cc = $this$Row.n();
                    m4 = U.a_2.d(m4, $this$Row);
                    t0.h_2.i.getClass();
                    t0.f_2 layoutNodeFactory = t0.g.b;
                    // The row node is emitted in a fixed order: Y(), then m(factory) when the O
                    // flag is set or h0() otherwise, then the measure policy and context through
                    // b0. The key hash update and the modifier come last, and the same sequence
                    // recurs for every container in these files.
                    $this$Row.Y();
                    if ($this$Row.O) {
                        $this$Row.m(layoutNodeFactory);
                    } else {
                        $this$Row.h0();
                    }
                    I.d_2.b0($this$Row, t0.g.f, rowMeasureHelper);
                    I.d_2.b0($this$Row, t0.g.e_2, cc);
                    t0.e nodeSetter = t0.g.g;
                    if ($this$Row.O || !c4.k_2.a($this$Row.L(), cxtHash)) {
                        ComposeHelpers.updateCompositeKeyHash(cxtHash, $this$Row, cxtHash, nodeSetter);
                    }
                    I.d_2.b0($this$Row, t0.g.d, m4);
                    // The glyph and its colour both follow checked: the checked box in the primary
                    // colour, the empty box in the text colour.
                    String memb = checked ? "\u2611" : "\u2610";
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(memb, 18, checked ? Orbit.primaryColor() : Orbit.textColor(), false, null, 0, $this$Row, 48, 56);
                    u.a_2.c(androidx.compose.foundation.layout.g.m(U.l_2.a, 12), $this$Row);
                    U.o_2 m22 = u.N_2.b(1.0f);
                    ThemeKt.SizedText(text, 15, 0L, false, m22, 0, $this$Row, 48, 44);
                    // This call and the q(false) below enclose the optional label. Both run
                    // whether or not the label is drawn, so the composer sees the same call
                    // sequence either way.
                    $this$Row.U(-916725125);
                    k4.h_2 regex = ParentalPins.ADULT_PATTERN;
                    if (ParentalPins.ADULT_PATTERN.a(text)) {
                        Orbit.instance.getClass();
                        long pink = Orbit.highlightColor();
                        ThemeKt.showLabel("ADULT", pink, $this$Row, 6, 0);
                    }
                    $this$Row.q(false);
                    // Closes the row opened above. Without it the caller's later composer calls
                    // would nest inside this row.
                    $this$Row.q(true);
                }
                return N3.p_2.a;
            }
            case 1: {
                u.n_2 TheaterSurface = (u.n_2) p0;
                ComposerImpl $this$Surface = (ComposerImpl) p1;
                int $dirty = ((Number) p2).intValue();
                c4.k_2.e(TheaterSurface, "$this$TheaterSurface");
                if ((($dirty & 17) == 16 && $this$Surface.C())) {
                    $this$Surface.P();
                } else {
                    // Cases 1 and default run the same code. The text is first passed to
                    // ChannelActions.abbreviate with 3, and the horizontal padding is 12 when
                    // checked and 20 otherwise.
                    String string = ChannelActions.abbreviate(3, text);
                    U.o_2 m5 = androidx.compose.foundation.layout.a_2.j(U.l_2.a, checked ? 12.0f : 20.0f, 10);
                    TextKt.b(string, m5, 0L, e4.a_2.x(15), null, H0.j_2.n, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, $this$Surface, 199680, 3120, 120788);
                }
                return N3.p_2.a;
            }
            default: {
                u.n_2 Surface = (u.n_2) p0;
                ComposerImpl $this$Surface2 = (ComposerImpl) p1;
                int $dirty = ((Number) p2).intValue();
                c4.k_2.e(Surface, "$this$Surface");
                if ((($dirty & 17) == 16 && $this$Surface2.C())) {
                    $this$Surface2.P();
                } else {
                    String string = ChannelActions.abbreviate(3, text);
                    U.o_2 m6 = androidx.compose.foundation.layout.a_2.j(U.l_2.a, checked ? 12.0f : 20.0f, 10);
                    TextKt.b(string, m6, 0L, e4.a_2.x(15), null, H0.j_2.n, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, $this$Surface2, 199680, 3120, 120788);
                }
                return N3.p_2.a;
            }
        }
    }
}
