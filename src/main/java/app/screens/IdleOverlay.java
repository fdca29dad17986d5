/*
 * The screensaver of the root content, shown once InteractionTracker reports no input for the set
 * time: a full-screen box in the background colour with the time. Any key marks an interaction in
 * MainActivity, which takes the overlay away.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.text.DateFormat;
import java.util.Date;

public final class IdleOverlay {
    private IdleOverlay() {
    }

    public static final void Render(int changed, ComposerImpl composer) {
        composer.W(-1519237618);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            U.o_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.c, Orbit.background(), b0.J_2.a);
            String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
            U.Ui.node(composer, "IdleOverlay", androidx.compose.foundation.layout.b_2.e(U.b_2.j, false), modifier, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                        ThemeKt.SizedText(time, 48, Orbit.textPrimary(), true, null, 1, (ComposerImpl) c, 0, 0);
                        return N3.p_2.a;
                    }, null);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                Render(changed | 1, (ComposerImpl) c);
                return N3.p_2.a;
            };
        }
    }
}
