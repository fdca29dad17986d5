// Helper of the Compose stand-in: Dialog and Popup show as a node in the tree where they are called; a focusable
// one takes the focus when it first shows, and Back (or Escape) dismisses it.
package S0;

import android.view.KeyEvent;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;

public final class Window {
    private Window() {
    }

    public static LayoutNode show(String name, ComposerImpl composer, kotlin.jvm.functions.Function0 onDismiss, boolean focusable,
            U.o_2 modifier, Object content) {
        Object shown = U.Ui.remember(composer, 0x1d0e5a17, () -> new boolean[1]);
        U.o_2 dismiss = U.Handler.add(modifier, "dismiss", node -> node.keyHandlers.add(e -> {
            int step = step(e.getKeyCode());
            if (focusable && step != 0) {
                if (e.getAction() == KeyEvent.ACTION_DOWN) move(node, step);
                return true;
            }
            if (onDismiss == null || (e.getKeyCode() != KeyEvent.KEYCODE_BACK && e.getKeyCode() != KeyEvent.KEYCODE_ESCAPE)) return false;
            if (e.getAction() == KeyEvent.ACTION_UP) onDismiss.invoke();
            return true;
        }));
        LayoutNode node = U.Ui.node(composer, name, null, dismiss, null, content, null);
        boolean[] first = (boolean[]) shown;
        if (!first[0]) {
            first[0] = true;
            if (focusable && !node.hasFocus()) node.requestFocus();
        }
        return node;
    }

    /** D-pad down/right go forward, up/left back; other keys 0. */
    private static int step(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return 1;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return -1;
            default:
                return 0;
        }
    }

    /** Moves the focus among the window's own focusable nodes: focus does not leave a focusable window. */
    private static void move(LayoutNode window, int step) {
        java.util.List<LayoutNode> all = new java.util.ArrayList<>();
        collect(window, all);
        int at = -1;
        for (int i = 0; i < all.size(); i++) if (all.get(i).isFocused()) at = i;
        int to = at < 0 ? 0 : at + step;
        if (to >= 0 && to < all.size()) all.get(to).requestFocus();
    }

    private static void collect(LayoutNode node, java.util.List<LayoutNode> out) {
        for (LayoutNode child : node.children()) {
            if (child.focusable) out.add(child);
            collect(child, out);
        }
    }
}
