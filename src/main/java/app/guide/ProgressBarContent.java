/*
 * Holds the arguments of one ProgressStrip call so the strip can be drawn again with the composer
 * passed to invoke.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

// Recomposition lambda that calls ThemeKt.ProgressStrip again with the captured arguments.
public final class ProgressBarContent implements X3.e {

    public final float progress;

    public final U.o_2 modifier;

    public final long color;

    public final int changed;
    public final int changedDefault;

    public ProgressBarContent(float progress, U.o_2 modifier, long color, int changed, int changedDefault) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * obj2 is only cast to Integer. changed is ORed with 1 before I.d_2.f0, so 432 becomes
     * f0(433), while changedDefault goes through unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        ((Integer) obj2).getClass();
        composerImpl = (ComposerImpl) obj;
        ThemeKt.ProgressStrip(
                this.progress,
                this.modifier,
                this.color,
                composerImpl,
                I.d_2.f0(this.changed | 1),
                this.changedDefault);
        return K3.o_2.a;
    }
}
