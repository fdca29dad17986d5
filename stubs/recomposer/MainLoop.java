// Stands in for the Recomposer's runner on the main looper: starts the first-commit runRecomposeLoop and awaitFrame.
// (Java, so the Kotlin pass needs no app file: a check that leaves the first-commit Kotlin files out still compiles.)
package recomposer;

import androidx.compose.runtime.Recomposer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainLoop {
    private MainLoop() {
    }

    /** Launches runRecomposeLoop for recomposer on its main-looper scope, clocked by MainFrameClock. */
    public static void start(Recomposer recomposer) {
        BuildersKt.launch(recomposer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> RecomposerLoopKt.runRecomposeLoop(recomposer, MainFrameClock.INSTANCE, (Continuation) cont));
    }

    /** awaitFrame(onFrame) of FrameClock.kt, called with its continuation. */
    public static Object awaitFrame(kotlin.jvm.functions.Function1 onFrame, Continuation cont) {
        return FrameClockKt.awaitFrame(onFrame, cont);
    }
}
