/*
 * Builds the arguments for one call to F.p_2.a that draws a field showing text, reports edits
 * through onValueChange and uses label as its label content. The rendering lambda takes a
 * modifier, a ComposerImpl and a changed-bits int. Within it, selected, size and enabled pick the
 * transformation and the options, and onClear, onSecondary and style feed two cached
 * DispatchLambda callbacks. useDefaultColors decides which Orbit colors fill nine of the 42 color
 * slots. The slot defaults come from the current F.a_2 scheme and are stored on it after the first
 * build.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;

import app.playlist.DispatchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OrbitThemedContent implements Function3 {
    public final boolean selected;
    public final int size;
    public final Function0 onClear;
    public final boolean enabled;
    public final Function0 onSecondary;
    public final Z.g style;
    public final boolean useDefaultColors;
    public final String text;
    public final Function1 onValueChange;
    public final String label;

    public OrbitThemedContent(boolean selected, int size, Function0 onClear, boolean enabled, Function0 onSecondary, Z.g style, boolean useDefault, String text, Function1 onValueChange, String label) {
        this.selected = selected;
        this.size = size;
        this.onClear = onClear;
        this.enabled = enabled;
        this.onSecondary = onSecondary;
        this.style = style;
        this.useDefaultColors = useDefault;
        this.text = text;
        this.onValueChange = onValueChange;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        U.o_2 modifier = (U.o_2) receiver;
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(modifier, "m");
        // If the caller left bits 1 and 2 of changed both clear, one of them is set here: 4 when
        // composerImpl.g(modifier) returns true, otherwise 2. Later tests then always see one
        // decided bit.
        if ((changed & 6) == 0) {
            changed |= composerImpl.g(modifier) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4 are set
        // and bit 0 is clear (for example changed 18 or 50). Only then, and only if
        // composerImpl.C() is true, does the body give way to P() and skip the whole build.
        if ((changed & 19) == 18 && composerImpl.C()) {
            composerImpl.P();
        } else {
            boolean selected = this.selected;
            // selected swaps in a fresh I0.u_2 on every run; otherwise the shared I0.I_2.j
            // instance is used.
            I0.J_2 transformation = selected ? new I0.u_2() : I0.I_2.j;
            // selected overrides size. With size 3, for example, inputMode is 7 when selected and
            // 3 when not.
            int inputMode = selected ? 7 : size;
            Function0 onClear = this.onClear;
            // actionMode depends only on whether onClear is present, not on what it does.
            int actionMode = onClear != null ? 7 : 6;
            A.l0_2 options = new A.l0_2(Boolean.FALSE, inputMode, actionMode, enabled, 81);
            // This U call and the q(false) after the cache block belong together, as do the pair
            // that starts with key -1808908899; keep each pair intact when editing.
            composerImpl.U(-1808910900);
            boolean clearChanged = composerImpl.g(onClear);
            Function0 onSecondary = this.onSecondary;
            boolean invalid = clearChanged | composerImpl.g(onSecondary);
            Object remembered = composerImpl.L();
            I.T_2 empty = I.l_2.a;
            // The cached DispatchLambda is rebuilt and stored with e0 in two cases: when either g
            // check on onClear or onSecondary returns true, or when L() returns the I.l_2.a
            // marker, as on a first run. Otherwise the earlier object is reused, so the callback
            // passed down keeps the same identity between runs.
            if (invalid || remembered == empty) {
                remembered = new DispatchLambda(onClear, 10, onSecondary);
                composerImpl.e0(remembered);
            }
            Function1 firstAction = (Function1) remembered;
            composerImpl.q(false);
            composerImpl.U(-1808908899);
            boolean secondaryChanged = composerImpl.g(onSecondary);
            Z.g style = this.style;
            // The second cached callback depends on onSecondary and style. style is checked with i
            // rather than g.
            boolean invalid2 = secondaryChanged | composerImpl.i(style);
            Object remembered2 = composerImpl.L();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new DispatchLambda(onSecondary, 11, style);
                composerImpl.e0(remembered2);
            }
            Function1 secondAction = (Function1) remembered2;
            composerImpl.q(false);
            A.k0_2 actions = new A.k0_2(firstAction, secondAction, 58);
            F.h_2 fieldDefaults = F.h_2.a;
            long baseColor = b0.t_2.c;
            boolean useDefault = useDefaultColors;
            long secondaryColor;
            // With useDefaultColors true, slot 2 repeats baseColor; with it false, slot 2 takes
            // Orbit.errorColor(). The three checks below switch the highlight, emphasis and
            // surfaceOrText slots the same way.
            if (useDefault) {
                secondaryColor = baseColor;
            } else {
                secondaryColor = Orbit.errorColor();
            }
            long primary = Orbit.primaryColor();
            long highlight;
            if (useDefault) {
                highlight = Orbit.primaryColor();
            } else {
                highlight = b0.J_2.d(4282007920L);
            }
            long primaryAlt = Orbit.primaryColor();
            long emphasis;
            if (useDefault) {
                emphasis = Orbit.primaryColor();
            } else {
                emphasis = Orbit.textColor();
            }
            long primaryTone = Orbit.primaryColor();
            long surface = Orbit.surfaceColor();
            long surfaceOrText;
            if (useDefault) {
                surfaceOrText = Orbit.surfaceColor();
            } else {
                surfaceOrText = Orbit.secondaryTextColor();
            }
            long unset = b0.t_2.g;
            F.a_2 scheme = (F.a_2) composerImpl.l(F.c_2.a);
            F.w_2 defaults = scheme.K;
            composerImpl.U(1540400102);
            // The defaults object is built only while scheme.K is null and is then stored back on
            // the scheme. Later runs against the same scheme reuse it instead of recomputing all
            // 42 entries.
            if (defaults == null) {
                long fallback;
                defaults = new F.w_2(F.c_2.a(scheme, 18), F.c_2.a(scheme, 18), b0.t_2.c(0.38F, F.c_2.a(scheme, 18)), F.c_2.a(scheme, 18),
                        fallback = b0.t_2.f, fallback, fallback, fallback, F.c_2.a(scheme, 26), F.c_2.a(scheme, 2), (E.X_2) composerImpl.l(E.Y_2.a),
                        F.c_2.a(scheme, 26), F.c_2.a(scheme, 24), b0.t_2.c(0.12F, F.c_2.a(scheme, 18)), F.c_2.a(scheme, 2),
                        F.c_2.a(scheme, 19), F.c_2.a(scheme, 19), b0.t_2.c(0.38F, F.c_2.a(scheme, 18)), F.c_2.a(scheme, 19),
                        F.c_2.a(scheme, 19), F.c_2.a(scheme, 19), b0.t_2.c(0.38F, F.c_2.a(scheme, 18)), F.c_2.a(scheme, 2),
                        F.c_2.a(scheme, 26), F.c_2.a(scheme, 19), b0.t_2.c(0.38F, F.c_2.a(scheme, 18)), F.c_2.a(scheme, 2),
                        F.c_2.a(scheme, 19), F.c_2.a(scheme, 19), b0.t_2.c(0.38F, F.c_2.a(scheme, 18)), F.c_2.a(scheme, 19),
                        F.c_2.a(scheme, 19), F.c_2.a(scheme, 19), b0.t_2.c(0.38F, F.c_2.a(scheme, 18)), F.c_2.a(scheme, 2),
                        F.c_2.a(scheme, 19), F.c_2.a(scheme, 19), b0.t_2.c(0.38F, F.c_2.a(scheme, 19)), F.c_2.a(scheme, 19),
                        F.c_2.a(scheme, 19), F.c_2.a(scheme, 19), b0.t_2.c(0.38F, F.c_2.a(scheme, 19)), F.c_2.a(scheme, 19));
                scheme.K = defaults;
            }
            composerImpl.q(false);
            // 16L marks an unspecified color; those slots take the theme defaults
            long color1 = baseColor == 16L ? defaults.a : baseColor;
            long color2 = secondaryColor == 16L ? defaults.b : secondaryColor;
            // Only nine slots carry this lambda's own colors (1, 2, 5, 6, 9, 11, 12, 23 and 24).
            // Every other slot uses unset and falls back to the matching defaults field only when
            // unset equals 16L.
            long color3 = unset != 16L ? unset : defaults.c;
            long color4 = unset != 16L ? unset : defaults.d;
            long color5 = surface != 16L ? surface : defaults.e;
            long color6 = surfaceOrText != 16L ? surfaceOrText : defaults.f;
            long color7 = unset != 16L ? unset : defaults.g;
            long color8 = unset != 16L ? unset : defaults.h;
            long color9 = primaryTone != 16L ? primaryTone : defaults.i;
            long color10 = unset != 16L ? unset : defaults.j;
            long color11 = primary != 16L ? primary : defaults.l;
            long color12 = highlight != 16L ? highlight : defaults.m;
            long color13 = unset != 16L ? unset : defaults.n;
            long color14 = unset != 16L ? unset : defaults.o;
            long color15 = unset != 16L ? unset : defaults.p;
            long color16 = unset != 16L ? unset : defaults.q;
            long color17 = unset != 16L ? unset : defaults.r;
            long color18 = unset != 16L ? unset : defaults.s;
            long color19 = unset != 16L ? unset : defaults.t;
            long color20 = unset != 16L ? unset : defaults.u;
            long color21 = unset != 16L ? unset : defaults.v;
            long color22 = unset != 16L ? unset : defaults.w;
            long color23 = primaryAlt != 16L ? primaryAlt : defaults.x;
            long color24 = emphasis != 16L ? emphasis : defaults.y;
            long color25 = unset != 16L ? unset : defaults.z;
            long color26 = unset != 16L ? unset : defaults.A;
            long color27 = unset != 16L ? unset : defaults.B;
            long color28 = unset != 16L ? unset : defaults.C;
            long color29 = unset != 16L ? unset : defaults.D;
            long color30 = unset != 16L ? unset : defaults.E;
            long color31 = unset != 16L ? unset : defaults.F;
            long color32 = unset != 16L ? unset : defaults.G;
            long color33 = unset != 16L ? unset : defaults.H;
            long color34 = unset != 16L ? unset : defaults.I;
            long color35 = unset != 16L ? unset : defaults.J;
            long color36 = unset != 16L ? unset : defaults.K;
            long color37 = unset != 16L ? unset : defaults.L;
            long color38 = unset != 16L ? unset : defaults.M;
            long color39 = unset != 16L ? unset : defaults.N;
            long color40 = unset != 16L ? unset : defaults.O;
            long color41 = unset != 16L ? unset : defaults.P;
            long color42 = unset != 16L ? unset : defaults.Q;
            // defaults.k goes straight into position 11 with no fallback test. As a result,
            // color11 onward land one position later than their numbers, for example color11 at
            // position 12.
            F.w_2 colors = new F.w_2(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10,
                    defaults.k, color11, color12, color13, color14, color15, color16, color17, color18, color19, color20,
                    color21, color22, color23, color24, color25, color26, color27, color28, color29, color30, color31,
                    color32, color33, color34, color35, color36, color37, color38, color39, color40, color41, color42);
            Q.a_2 labelContent = Q.b_2.c(-1643462049, new LabelText(0, label), composerImpl);
            // The flags argument moves changed bits 1 to 3 up six places and adds fixed bits. For
            // changed 4, 4 << 6 is 256, masking with 0x380 keeps 256, and OR-ing 0x180000 gives
            // 0x180100.
            F.p_2.a(text, onValueChange, modifier, false, false, null, labelContent, null, null, null, null, null, null, false,
                    transformation, options, actions, true, 0, 0, null, null, colors, composerImpl,
                    changed << 6 & 0x380 | 0x180000, 12582912, 0);
        }
        return Unit.INSTANCE;
    }
}
