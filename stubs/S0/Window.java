// Helper of the Compose stand-in: Dialog and Popup show as a node in the tree where they are called; a focusable
// one takes the focus when it first shows, keeps it inside while it shows and hands it back when it goes, and Back
// (or Escape) dismisses it.
package S0;

import android.view.KeyEvent;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;

public final class Window {
    private Window() {
    }

    public static LayoutNode show(String name, ComposerImpl composer, kotlin.jvm.functions.Function0 onDismiss, boolean focusable,
            U.o_2 modifier, Object content) {
        Shown shown = (Shown) U.Ui.remember(composer, 0x1d0e5a17, () -> new Shown(composer.getComposition()));
        U.o_2 dismiss = U.Handler.add(modifier, "dismiss", node -> {
            node.keyHandlers.add(e -> {
                int direction = direction(e.getKeyCode());
                if (focusable && direction != 0) {
                    // The D-pad moves the focus by direction inside the window; it does not leave it.
                    if (e.getAction() == KeyEvent.ACTION_DOWN) shown.composition.moveFocus(direction);
                    return true;
                }
                if (onDismiss == null || (e.getKeyCode() != KeyEvent.KEYCODE_BACK && e.getKeyCode() != KeyEvent.KEYCODE_ESCAPE)) return false;
                if (e.getAction() == KeyEvent.ACTION_UP) onDismiss.invoke();
                return true;
            });
        });
        LayoutNode node = U.Ui.node(composer, name, null, dismiss, null, content, null);
        if (!shown.first) {
            shown.first = true;
            if (focusable) {
                // A focusable window goes on top: the keys go to it alone while it shows.
                shown.window = node;
                shown.composition.openWindow(node);
                // A window with nothing focusable in it still gets the keys (Back), as a dialog's window does.
                if (!node.requestFocus()) shown.composition.setFocus(node);
            }
        }
        return node;
    }

    /** A window on show: when it leaves, the focus goes back to the window behind it. */
    private static final class Shown implements RememberObserver {
        final CompositionImpl composition;
        boolean first;
        LayoutNode window;

        Shown(CompositionImpl composition) {
            this.composition = composition;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            if (window != null) composition.closeWindow(window);
        }
    }

    /** The FocusDirection of a D-pad key (3 left, 4 right, 5 up, 6 down); other keys 0. */
    private static int direction(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return 3;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return 4;
            case KeyEvent.KEYCODE_DPAD_UP:
                return 5;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return 6;
            default:
                return 0;
        }
    }
}
