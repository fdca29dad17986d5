/*
 * A two-argument function that calls PreviewCard again with the arguments captured at
 * construction. It takes the composer from its first argument and ignores the second. Both variant
 * branches make the same call, so the variant chosen has no effect on the result. On every call,
 * the stored flags get bit 1 set and pass through f0 before reaching the card.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class ThemeWrapper implements b4.e {
    public final /* synthetic */ int variant;
    public final /* synthetic */ String text;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onClick;
    public final /* synthetic */ U.o_2 modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ g0.b_2 shape;
    public final /* synthetic */ String label;
    public final /* synthetic */ int flags;

    public ThemeWrapper(String text, kotlin.jvm.functions.Function0 onClick, U.o_2 modifier, boolean enabled, g0.b_2 shape, String label, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object action, Object state) {
        ComposerImpl composer;
        switch (variant) {
            case 0 -> {
                composer = (ComposerImpl)action;
                int updatedFlags = I.d_2.f0(flags | 1);
                ThemeKt.PreviewCard(text, onClick, modifier, enabled, shape, label, composer, updatedFlags);
                return N3.p_2.a;
            }
            default -> {
                composer = (ComposerImpl)action;
                int updatedFlags = I.d_2.f0(flags | 1);
                ThemeKt.PreviewCard(text, onClick, modifier, enabled, shape, label, composer, updatedFlags);
                return N3.p_2.a;
            }
        }
    }
}
