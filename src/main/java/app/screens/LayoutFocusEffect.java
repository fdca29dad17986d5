/*
 * Effect of the home-layout row (SettingsItems2), keyed on the current and the pending layout: once a
 * layout was picked, focus goes back to the preset button that had it, whose requester the map keeps.
 */
package app.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LayoutFocusEffect extends SuspendLambda implements b4.e {
    public final I.Z_2 pendingLayout;
    public final java.util.Map focusRequesters;
    public final I.Z_2 focusedKey;

    public LayoutFocusEffect(I.Z_2 pendingLayout, java.util.Map focusRequesters, I.Z_2 focusedKey, Continuation continuation) {
        super(2, continuation);
        this.pendingLayout = pendingLayout;
        this.focusRequesters = focusRequesters;
        this.focusedKey = focusedKey;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LayoutFocusEffect(pendingLayout, focusRequesters, focusedKey, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LayoutFocusEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object requester = pendingLayout.getValue() != null ? focusRequesters.get(focusedKey.getValue()) : null;
        if (requester != null) {
            try {
                ((Z.o_2) requester).b();
            } catch (IllegalStateException notAttached) {
                // The button left the screen with the old layout.
            }
        }
        return Unit.INSTANCE;
    }
}
