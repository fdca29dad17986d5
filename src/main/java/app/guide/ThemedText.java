/*
 * Stores the arguments of one StyledText call and replays them with the composer that invoke
 * receives.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

// Recomposition lambda that calls ThemeKt.StyledText again with the captured arguments.
public final class ThemedText implements X3.e {

    public final String text;

    public final int fontSize;
    public final long color;
    public final boolean bold;
    public final U.o_2 modifier;

    /**
     * changedFlags fills StyledText's sixth argument, the slot ChannelCardContent fills with 2, 0
     * or 1. changedDefault feeds the eighth argument and changedFlagsExtra the last.
     */
    public final int changedFlags;
    public final int changedDefault;
    public final int changedFlagsExtra;

    public ThemedText(String text, int fontSize, long color, boolean bold, U.o_2 modifier, int changedFlags, int changedDefault, int changedFlagsExtra) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.bold = bold;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedDefault = changedDefault;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    /**
     * Only changedDefault is ORed with 1 and passed through I.d_2.f0, so 48 becomes f0(49). obj2
     * is only cast to Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        ((Integer) obj2).getClass();
        composerImpl = (ComposerImpl) obj;
        ThemeKt.StyledText(
                this.text,
                this.fontSize,
                this.color,
                this.bold,
                this.modifier,
                this.changedFlags,
                composerImpl,
                I.d_2.f0(this.changedDefault | 1),
                this.changedFlagsExtra);
        return K3.o_2.a;
    }
}
