/*
 * Holds the arguments of one BrowseScreensKt.TrailerButton call so it can be run again later
 * through invoke with a new composer. invoke casts its first argument to ComposerImpl, checks that
 * the second is a Number, and repeats the call with the stored text, modifier and defaults. Every
 * variant value takes the same path.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

public final class ChipComposableWrapper implements X3.e {
    public final int variant;
    public final int $$changed;
    public final int $$default;
    public final U.o_2 $modifier;
    public final String $text;

    public ChipComposableWrapper(String text, U.o_2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$text = text;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // X3.e
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ((Number) changedFlags).getClass();
                String text = this.$text;
                U.o_2 modifier = this.$modifier;
                // The stored changed value is ORed with 1 before it goes through I.d_2.f0, so 6
                // goes in as 7 and 7 stays 7.
                int flags = I.d_2.f0(this.$$changed | 1);
                BrowseScreensKt.TrailerButton(text, modifier, composerImpl, flags, this.$$default);
                return K3.o_2.a;
            default:
                ComposerImpl defaultComposer = (ComposerImpl) composer;
                ((Number) changedFlags).getClass();
                String defaultText = this.$text;
                U.o_2 defaultModifier = this.$modifier;
                int defaultFlags = I.d_2.f0(this.$$changed | 1);
                BrowseScreensKt.TrailerButton(defaultText, defaultModifier, defaultComposer, defaultFlags, this.$$default);
                return K3.o_2.a;
        }
    }
}
