/*
 * Two-argument composable lambda that calls either the app theme or the app background around
 * stored content, chosen by mode. The stored changed flags are ORed with 1 and then passed through
 * updateChangedFlags before the call.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import composables.ThemeContent;
import core.Unit;
import functions.ComposeLambda;
import app.screens.ComposeHelpers;

public final class ThemedContentLambda implements ComposeLambda {
    public final ThemeContent $content;
    public final int $$changed;
    public final int mode;

    public ThemedContentLambda(ThemeContent themeContent, int i, int i2) {
        // Mode 0 selects appTheme, and any other value selects appBackground.
        this.mode = i2;
        this.$content = themeContent;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                ThemeKt.appTheme(this.$content, (ComposerImpl) obj, ComposeHelpers.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // This branch runs for every mode other than 0 and passes the content and the
                // composer in the same way as appTheme.
                ThemeKt.appBackground(this.$content, (ComposerImpl) obj, ComposeHelpers.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
