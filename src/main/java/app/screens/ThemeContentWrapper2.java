/*
 * Recomposition callback that calls `ThemeKt.ThemedButton` again with every argument captured at
 * construction. Both branches are identical, so the branch number does not change the result. The
 * composer arrives as the first argument. The int field `leadingPadding` is ORed with 1 and passed
 * through `I.d_2.f0`, while `changedFlags1` goes through untouched as the last argument. The float
 * fields fill the two float parameter slots in the order `changedFlags`, then `trailingPadding`.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class ThemeContentWrapper2 implements b4.e {
    public final int branch;
    public final U.o_2 colors;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 topContent;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final float changedFlags;
    public final float trailingPadding;
    public final b0.t_2 typography;
    public final Q.a_2 body;
    public final int changedFlags1;
    public final int leadingPadding;

    /**
     * The parameter order differs from the field order. `leadingPadding` comes before
     * `changedFlags1`, and `branch` is last.
     */
    public ThemeContentWrapper2(kotlin.jvm.functions.Function0 topContent, U.o_2 colors, kotlin.jvm.functions.Function0 secondaryAction, boolean enabled, float changedFlags,
            float trailingPadding, b0.t_2 typography, Q.a_2 body, int leadingPadding, int changedFlags1, int branch) {
        this.branch = branch;
        this.topContent = topContent;
        this.colors = colors;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.trailingPadding = trailingPadding;
        this.typography = typography;
        this.body = body;
        this.leadingPadding = leadingPadding;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.leadingPadding;
        int i_0 = this.changedFlags1;
        kotlin.jvm.functions.Function0 function0 = this.topContent;
        U.o_2 modifier = this.colors;
        kotlin.jvm.functions.Function0 function02 = this.secondaryAction;
        Q.a_2 composableLambda = this.body;
        b0.t_2 borderStop = this.typography;
        float f = this.trailingPadding;
        float f_0 = this.changedFlags;
        boolean z6 = this.enabled;
        switch (branch) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // `i | 1` sets the lowest bit of the stored flags before `f0`. Example: stored
                // flags 6 become 7.
                ThemeKt.ThemedButton(function0, modifier, function02, z6, f_0, f, borderStop, composableLambda, composerImpl, I.d_2.f0(i | 1), i_0);
                break;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ThemeKt.ThemedButton(function0, modifier, function02, z6, f_0, f, borderStop, composableLambda, composerImpl2, I.d_2.f0(i | 1), i_0);
                break;
        }
        return N3.p_2.a;
    }
}
