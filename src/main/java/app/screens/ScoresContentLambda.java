/*
 * Restart lambda that composes ScoresUiKt.selectLogoHost again with the captured content, flags,
 * trailing content and change bits. It receives a ComposerImpl and an Integer as its two
 * arguments. Every classId branch makes the same call, so classId changes nothing about the
 * result.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ScoresUiKt;

public final class ScoresContentLambda implements b4.e {
    /**
     * Picks a switch branch; 0, 1 and every other value run the same code.
     */
    public final int classId;
    public final int $changed;
    public final boolean $enabled;
    public final boolean $useBuiltinLoadingState;
    public final b4.c_2 $content;
    public final b4.c_2 $trailingContent;

    public ScoresContentLambda(b4.c_2 content, boolean enabled, boolean useBuiltinLoadingState, b4.c_2 trailingContent, int changed, int classId) {
        this.classId = classId;
        this.$content = content;
        this.$enabled = enabled;
        this.$useBuiltinLoadingState = useBuiltinLoadingState;
        this.$trailingContent = trailingContent;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            default: {
                ComposerImpl composer = (ComposerImpl) object;
                ((Number) object2).intValue();
                // The lowest bit of the captured change mask is forced on before I.d_2.f0 maps it;
                // the Integer argument is only unboxed.
                int changed = I.d_2.f0(this.$changed | 1);
                ScoresUiKt.GameAlertPopup(this.$content, this.$enabled, this.$useBuiltinLoadingState, this.$trailingContent, composer, changed);
                // Each branch returns the same N3.p_2.a value.
                return N3.p_2.a;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) object;
                ((Number) object2).intValue();
                int changed = I.d_2.f0(this.$changed | 1);
                ScoresUiKt.GameAlertPopup(this.$content, this.$enabled, this.$useBuiltinLoadingState, this.$trailingContent, composer, changed);
                return N3.p_2.a;
            }
            case 0: {
                ComposerImpl composer = (ComposerImpl) object;
                ((Number) object2).intValue();
                int changed = I.d_2.f0(this.$changed | 1);
                ScoresUiKt.GameAlertPopup(this.$content, this.$enabled, this.$useBuiltinLoadingState, this.$trailingContent, composer, changed);
                return N3.p_2.a;
            }
        }
    }
}
