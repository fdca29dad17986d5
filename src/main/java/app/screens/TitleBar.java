/*
 * A screen's title bar in plain form: Back (onBack), the title, and its action (onAction).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class TitleBar {
    private TitleBar() {
    }

    public static void header(String title, Function0 onBack, Function0 onAction, ComposerImpl composer, int changed) {
        composer.W(-2090374589);
        CommonUi.line("Back", U.l_2.a, onBack, composer);
        CommonUi.line(title, U.l_2.a, onAction, composer);
        CommonUi.restart(composer, c -> header(title, onBack, onAction, c, I.d_2.f0(changed | 1)));
    }
}
