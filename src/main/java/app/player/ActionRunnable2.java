/*
 * No-argument action whose behaviour depends on mode. Modes 0 and 1 apply the TrackOption at index
 * in items through the controller, passing 1 or 3 as the first argument, and then run callback.
 * Any other mode treats its three object fields as I.d0_2 values: it sends -1 for the first two to
 * ScreenActions and calls k with index on the third.
 */
package app.player;

import app.screens.ScreenActions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable2 implements Function0<Unit>
{
    public final int mode;
    public final int index;
    public final Object owner;
    public final Object items;
    public final Object callback;

    /**
     * This constructor always sets mode 2, so invoke takes the default branch; its three arguments
     * are stored in owner, items and callback despite those names.
     */
    public ActionRunnable2(int index, I.d0_2 callback, I.d0_2 callback2, I.d0_2 callback3)
    {
        this.mode = 2;

        this.index = index;
        this.owner = callback;
        this.items = callback2;
        this.callback = callback3;
    }

    /**
     * mode must be 0 or 1 with these argument types, because any other value makes invoke cast
     * owner and items to I.d0_2.
     */
    public ActionRunnable2(LivePlayer owner, List items, int index, Function0 callback, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public Unit invoke()
    {
        switch(mode)
        {
            case 0:
                List items = (List) this.items;
                // index must lie within items, otherwise get throws before anything is applied.
                TrackOption option = (TrackOption) items.get(index);
                LivePlayer ctrl = (LivePlayer) owner;

                ctrl.applyTrackOption(1, option);
                ((Function0) callback).invoke();
                break;

            case 1:
                List items1 = (List) this.items;
                TrackOption option1 = (TrackOption) items1.get(index);
                LivePlayer ctrl1 = (LivePlayer) owner;

                ctrl1.applyTrackOption(3, option1);
                ((Function0) callback).invoke();
                break;

            default:
                ScreenActions.dispatchPending(-1, (I.d0_2) owner);
                ScreenActions.dispatchSelection(-1, (I.d0_2) this.items);
                ((I.d0_2) callback).k(index);
        }

        return Unit.INSTANCE;
    }
}
