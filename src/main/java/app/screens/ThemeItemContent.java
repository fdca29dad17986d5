/*
 * Re-issues a ThemeKt.ThemedCard call with every argument captured at construction, plus the
 * ComposerImpl handed to invoke. All three kind branches copy the same fields and make the
 * identical call, so kind never changes what is drawn. The second invoke argument is only cast and
 * checked, never used. changedFlags is sent as f0(changedFlags | 1), while defaultFlags goes
 * through unchanged.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeItemContent implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 onClick;
    public final U.o_2 modifier;
    public final boolean selected;
    public final boolean enabled;
    public final g0.b_2 icon;
    public final String subtitle;
    /**
     * Bit 0 is forced on before f0 is applied. For example, 6 becomes 7, and 7 stays 7.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ThemeItemContent(String text, Function0 onClick, U.o_2 modifier, boolean selected, boolean enabled, g0.b_2 icon, String subtitle, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.icon = icon;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is read only to pick a branch, and every branch has the same effect.
        switch (this.kind) {
            case 0:
                String str = this.text;
                Function0 function0 = this.onClick;
                U.o_2 modifier = this.modifier;
                boolean z = this.selected;
                boolean z2 = this.enabled;
                g0.b_2 icon = this.icon;
                String str2 = this.subtitle;
                int i = this.changedFlags;
                int i2 = this.defaultFlags;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ThemeKt.ThemedCard(str, function0, modifier, z, z2, icon, str2, composerImpl, I.d_2.f0(i | 1), i2);
                return Unit.INSTANCE;
            case 1:
                String str3 = this.text;
                Function0 function02 = this.onClick;
                U.o_2 modifier2 = this.modifier;
                boolean z3 = this.selected;
                boolean z4 = this.enabled;
                g0.b_2 icon2 = this.icon;
                String str4 = this.subtitle;
                int i3 = this.changedFlags;
                int i4 = this.defaultFlags;
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ThemeKt.ThemedCard(str3, function02, modifier2, z3, z4, icon2, str4, composerImpl2, I.d_2.f0(i3 | 1), i4);
                return Unit.INSTANCE;
            default:
                String str5 = this.text;
                Function0 function03 = this.onClick;
                U.o_2 modifier3 = this.modifier;
                boolean z5 = this.selected;
                boolean z6 = this.enabled;
                g0.b_2 icon3 = this.icon;
                String str6 = this.subtitle;
                int i5 = this.changedFlags;
                int i6 = this.defaultFlags;
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ThemeKt.ThemedCard(str5, function03, modifier3, z5, z6, icon3, str6, composerImpl3, I.d_2.f0(i5 | 1), i6);
                return Unit.INSTANCE;
        }
    }
}
