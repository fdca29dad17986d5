/*
 * A one-shot coroutine body that turns a requested panel name into a PanelKind on the panel state.
 * After any attempted match, it always resets PlaybackFlags.nullFlow to null.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackTypeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState requestedPanel;

    public final MutableState panel;

    public TrackTypeUpdater(MutableState requestedPanel, MutableState panel, Continuation continuation) {
        super(2, continuation);
        this.requestedPanel = requestedPanel;
        this.panel = panel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance over the same two states; invoke runs it straight away with
        // Unit.
        return new TrackTypeUpdater(requestedPanel, panel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackTypeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; there are no suspension points
        // after this.
        ResultKt.throwOnFailure(obj);
        String panelName = (String) requestedPanel.getValue();
        if (panelName != null) {
            // Each hash test is confirmed by equals on the literal, so null or unknown names leave
            // the panel unchanged.
            if (panelName.hashCode() != -865716088) {
                if (panelName.hashCode() != 3541555) {
                    if (panelName.hashCode() == 93166550 && panelName.equals("audio")) {
                        panel.setValue(PanelKind.AUDIO);
                    }
                } else if (panelName.equals("subs")) {
                    panel.setValue(PanelKind.SUBS);
                }
            } else if (panelName.equals("tracks")) {
                // "tracks" opens the audio panel, as "audio" does.
                panel.setValue(PanelKind.AUDIO);
            }
        }
        PlaybackFlags.nullFlow.setValue(null);
        return Unit.INSTANCE;
    }
}
