/*
 * Helpers the home screen's composables share: the reduce-motion local, a flow collected as state,
 * and the hero's timer that steps to the next item every eight seconds unless paused.
 */
package components;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.DisposableEffectResult;

import java.util.List;

public final class SharedKt {
    /** Whether motion is reduced: transitions are cut and the hero does not preload. */
    public static final CompositionLocal LocalReduceMotion = new CompositionLocal(Boolean.FALSE);

    private SharedKt() {
    }

    /** The flow's value as state, recomposing the reader when it changes. */
    public static I.g0_2 collectState(Object flow, ComposerImpl composer) {
        return C4.l_2.p(flow, composer);
    }

    /** Calls onAdvance every 8 s while there is more than one item and the hero is not paused. */
    public static void HeroAutoAdvance(List items, int size, boolean paused, b4.a_2 onAdvance, ComposerImpl composer,
            int changed) {
        composer.U(-1926406218);
        I.d_2.d(size, paused, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable[] step = new Runnable[1];
            step[0] = () -> {
                onAdvance.a();
                handler.postDelayed(step[0], 8000);
            };
            if (!paused && size > 1) handler.postDelayed(step[0], 8000);
            return (DisposableEffectResult) () -> handler.removeCallbacks(step[0]);
        }, composer);
        composer.q(false);
    }
}
