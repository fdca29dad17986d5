/*
 * Re-invokes one of two button composables with arguments stored earlier, chosen by the
 * constructor that built the instance. The first constructor sets variant 0 and leads to
 * ScreenActions.OptionButton, the second sets variant 1 and leads to TvScreensKt.ActionButton.
 * Each call passes changedMask with its lowest bit set through I.d_2.f0, and defaultMask
 * unchanged.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

/** Recomposition lambda shared by two button composables. */
public final class ComposeLambda implements b4.e {

    /**
     * variant is fixed by the constructor and picks the switch branch in invoke.
     */
    public final int variant;
    /**
     * modifier is stored as Object because the two constructors take different modifier types, and
     * it is cast back to that type in its branch.
     */
    public final String text; public final b4.a_2 onClick; public final Object modifier; public final boolean enabled; public final boolean selected; public final boolean outlined; public final int changedMask; public final int defaultMask;

    /**
     * This constructor takes enabled, selected and outlined before onClick, and its modifier must
     * be a Z.o_2.
     */
    public ComposeLambda(String text, boolean enabled, boolean selected, boolean outlined, b4.a_2 onClick, Z.o_2 modifier, int changedMask, int defaultMask) { this.variant = 0; this.text = text; this.enabled = enabled; this.selected = selected; this.outlined = outlined; this.onClick = onClick; this.modifier = modifier; this.changedMask = changedMask; this.defaultMask = defaultMask; }

    /**
     * This constructor takes onClick and a U.o_2 modifier first, in the order ActionButton
     * expects.
     */
    public ComposeLambda(String text, b4.a_2 onClick, U.o_2 modifier, boolean enabled, boolean selected, boolean outlined, int changedMask, int defaultMask) { this.variant = 1; this.text = text; this.onClick = onClick; this.modifier = modifier; this.enabled = enabled; this.selected = selected; this.outlined = outlined; this.changedMask = changedMask; this.defaultMask = defaultMask; }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (variant) {
            case 0: {
        // The incoming flag is unboxed, which fails unless it is an Integer, and its value is then
        // ignored; only the stored masks are used.
        ComposerImpl composer = (ComposerImpl) arg0; ((Integer) arg1).intValue();
        // Setting the low bit changes, for example, a changedMask of 6 into 7 before it reaches
        // I.d_2.f0.
        int changedFlags = I.d_2.f0(this.changedMask | 1); String text = this.text; Z.o_2 modifier = (Z.o_2) this.modifier; int defaultMask = this.defaultMask;
        ScreenActions.OptionButton(
            text,
            this.enabled,
            this.selected,
            this.outlined,
            this.onClick,
            modifier,
            composer,
            changedFlags,
            defaultMask);
        return N3.p_2.a;
            }
            // Any variant other than 0 lands here, although only 0 and 1 are ever set.
            default: {
        ComposerImpl composer = (ComposerImpl) arg0; ((Integer) arg1).intValue();
        int changedFlags = I.d_2.f0(this.changedMask | 1); boolean outlined = this.outlined; int defaultMask = this.defaultMask;
        TvScreensKt.ActionButton(
            this.text,
            this.onClick,
            (U.o_2) this.modifier,
            this.enabled,
            this.selected,
            outlined,
            composer,
            changedFlags,
            defaultMask
        );
        return N3.p_2.a;
            }
        }
    }
}
