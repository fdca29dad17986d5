/*
 * Zero-argument click handler whose behaviour depends on kind. Kinds 0 and 1 read the option at
 * index from items and apply it to the LivePlayer, with applyTrackOption(1, ...) or (3, ...). They
 * then run the action callback, so it fires after the track change. Kind 2, set by the
 * four-argument constructor, passes -1 to two helpers for the first two holders and calls k with
 * the stored int on the third.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackSelectAction implements b4.Function0 {
    public final int kind;
    public final Object owner;
    public final Object items;
    public final int index;
    public final Object action;

    public TrackSelectAction(LivePlayer owner, List items, int index, Function0 action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.action = action;
    }

    /**
     * Reuses the shared fields: scrollY goes into index, the three holders into owner, items and
     * action.
     */
    public TrackSelectAction(int scrollY, I.d0_2 visible, I.d0_2 backdrop, I.d0_2 topBarOffset) {
        kind = 2;
        this.index = scrollY;
        this.owner = visible;
        this.items = backdrop;
        this.action = topBarOffset;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                TrackOption option = (TrackOption) ((List) items).get(index);
                ((LivePlayer) owner).applyTrackOption(1, option);
                ((Function0) action).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                TrackOption option = (TrackOption) ((List) items).get(index);
                ((LivePlayer) owner).applyTrackOption(3, option);
                ((Function0) action).invoke();
                return Unit.INSTANCE;
            }
            default: {
                android.support.v4.media.session.b_2.h(-1, (I.d0_2) owner);
                android.support.v4.media.session.b_2.g(-1, (I.d0_2) items);
                ((I.d0_2) action).k(index);
                return Unit.INSTANCE;
            }
        }
    }
}
