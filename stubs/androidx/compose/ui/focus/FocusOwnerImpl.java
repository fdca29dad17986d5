// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: moves the focus of the composition now shown.
package androidx.compose.ui.focus;

import androidx.compose.runtime.CompositionImpl;

public class FocusOwnerImpl implements FocusManager, focus.FocusOwner, Z.g {
    /** The root focus target of the library's own focus tree (always inactive here). */
    public final FocusTargetNode f = new FocusTargetNode();
    /** onClearFocusForOwner. */
    public final Z.e.Request c = new Z.e.Request();

    /** moveFocus(direction): Next, Right and Down go forward in tree order; Previous, Left and Up go back. */
    @Override
    public boolean moveFocus(int direction) {
        CompositionImpl composition = CompositionImpl.current();
        if (composition == null) return false;
        boolean forward = direction == 1 || direction == 4 || direction == 6;
        boolean back = direction == 2 || direction == 3 || direction == 5;
        return (forward || back) && composition.moveFocus(forward ? 1 : -1);
    }

    public boolean d(int direction) {
        return moveFocus(direction);
    }
}
