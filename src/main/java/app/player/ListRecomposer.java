/*
 * Re-invokes CardsKt.TrackPanel with the arguments captured at construction, as a function that
 * receives a composer. The changed argument passed in is unboxed and discarded; the captured
 * changed value with its lowest bit forced on is passed through I.d_2.f0 and handed to TrackPanel.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.ui.CardsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRecomposer implements Function2 {
    public final ChannelPlayer owner;
    public final List items;
    public final int index;
    public final Function0 action;
    public final Function1 content;
    public final Function2 body;
    public final int changed;

    public ListRecomposer(ChannelPlayer owner, List items, int index, Function0 action, Function1 content,
            Function2 body, int changed) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.action = action;
        this.content = content;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        ((Integer) $changed).intValue();
        // For example, a captured value of 6 becomes 7 before f0 is applied.
        int updated = I.d_2.f0(changed | 1);
        CardsKt.TrackPanel(owner, items, index, action,
                content,
                body, composer, updated);
        return Unit.INSTANCE;
    }
}
