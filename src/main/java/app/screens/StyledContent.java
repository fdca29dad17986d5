/*
 * Callback with two modes, fixed by which constructor is used. The String form calls
 * ScreenActions.styledText and the b4.e form calls ScreenActions.styledContent, each with the
 * captured values and the composer it is given. The constructors take their arguments in different
 * orders, so a caller must follow the order of the one whose types it passes.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class StyledContent implements b4.e {
    /**
     * Set to 0 by the String constructor and to 1 by the b4.e one.
     */
    public final int $preBuilt;
    public final Object $content;
    public final Object $modifier;
    public final b4.a_2 $onClick;
    public final boolean $enabled;
    public final int $changed;

    public StyledContent(b4.e content, b4.c_2 modifier, b4.a_2 onClick, boolean enabled, int changed) {
        this.$preBuilt = 1;
        this.$content = content;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$preBuilt) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // The stored flag word gets bit 0 set before I.d_2.f0, so a captured 6 reaches f0
                // as 7.
                int iF0 = I.d_2.f0(this.$changed | 1);
                ScreenActions.styledText((String) this.$content, this.$enabled, this.$onClick, (U.o_2) this.$modifier, composerImpl, iF0);
                return N3.p_2.a;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int iF02 = I.d_2.f0(this.$changed | 1);
                b4.a_2 onClick = this.$onClick;
                boolean z = this.$enabled;
                ScreenActions.styledContent((b4.e) this.$content, (b4.c_2) this.$modifier, onClick, z, composerImpl2, iF02);
                return N3.p_2.a;
        }
    }

    public StyledContent(String content, boolean enabled, b4.a_2 onClick, U.o_2 modifier, int changed) {
        this.$preBuilt = 0;
        this.$content = content;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }
}
