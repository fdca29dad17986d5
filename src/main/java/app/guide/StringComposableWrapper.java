/*
 * Repeats a composable call that takes text, using a new ComposerImpl. Variants 0 and 1 both call
 * ProfileScreens.ProfileSwitcher, and any other variant calls y4.l_2.j. Each gets the stored text
 * and the changed value ORed with 1 through I.d_2.f0.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

public final class StringComposableWrapper implements X3.e {
    public final int variant;
    public final int changed;
    public final String text;

    /**
     * The arguments arrive as changed, variant, text, an order unlike the fields, so callers must
     * keep the two ints apart.
     */
    public StringComposableWrapper(int changed, int variant, String text) {
        this.variant = variant;
        this.text = text;
        this.changed = changed;
    }

    @Override // X3.e
    public final Object invoke(Object composer, Object changedFlags) {
        int i = this.variant;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number) changedFlags).intValue();
        switch (i) {
            case 0:
                String profileText = this.text;
                int profileFlags = I.d_2.f0(this.changed | 1);
                ProfileScreens.ProfileSwitcher(profileText, composerImpl, profileFlags);
                break;
            case 1:
                String switcherText = this.text;
                int switcherFlags = I.d_2.f0(this.changed | 1);
                ProfileScreens.ProfileSwitcher(switcherText, composerImpl, switcherFlags);
                break;
            default:
                String defaultText = this.text;
                int defaultFlags = I.d_2.f0(this.changed | 1);
                y4.l_2.j(defaultText, composerImpl, defaultFlags);
                break;
        }
        return K3.o_2.a;
    }
}
