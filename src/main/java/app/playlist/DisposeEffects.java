/*
 * DispatchLambda's two DisposableEffect bodies that nothing in the main version builds, moved out
 * under their kinds: 8 hands the back press to the VLC player's handler while the effect is
 * active, 20 registers a context-bound lifecycle observer. Their classes (the VLC player's
 * MainActivity fields, ActionDisposable, ContextLifecycleObserver) are in no version of the tree,
 * so this file stays out of the build (unbuilt.txt).
 */
package app.playlist;

import app.common.ActionDisposable;
import app.common.DisposeHandle;
import app.lifecycle.ContextLifecycleObserver;
import app.player.MainActivity;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposeEffects implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object captured;

    public DisposeEffects(Object captured, int kind, Object owner) {
        this.kind = kind;
        this.captured = captured;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 8: {
                MutableState mutableState = (MutableState) this.captured;
                FocusRequester focusRequester = (FocusRequester) this.owner;
                // Installs a back-press callback globally on MainActivity while the effect is
                // active and returns a disposable built around the same callback as the effect's
                // dispose result.
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                BackPressCallback callback = new BackPressCallback(scope, mutableState, focusRequester);
                MainActivity.isVlcBackPressHandled = true;
                MainActivity.vlcBackPressHandler = callback;
                return new ActionDisposable(1, callback);
            }
            case 20: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // Registers a context-bound observer on the captured lifecycle. The returned
                // handle holds both the lifecycle owner and the observer for the effect's dispose
                // step.
                ContextLifecycleObserver observer = new ContextLifecycleObserver((Context) this.owner, scope);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.captured;
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeHandle(lifecycleOwner, 4, observer);
            }
        }
        return null;
    }
}
