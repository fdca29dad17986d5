// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: moves the focus of the composition now shown.
package androidx.compose.ui.focus;

import androidx.compose.runtime.CompositionImpl;

public class FocusOwnerImpl implements FocusManager, focus.FocusOwner, Z.g {
    /** The root focus target of the library's own focus tree (always inactive here). */
    public final FocusTargetNode f = new FocusTargetNode();
    /** onClearFocusForOwner. */
    public final Z.e.Request c = new Z.e.Request();

    /** moveFocus(direction): as CompositionImpl.moveFocus moves it (Next and Previous in tree order, the arrows by
     * the layout's direction). */
    @Override
    public boolean moveFocus(int direction) {
        CompositionImpl composition = CompositionImpl.current();
        return composition != null && composition.moveFocus(direction);
    }

    public boolean d(int direction) {
        return moveFocus(direction);
    }
}
