// Stands in for androidx.compose.runtime.CompositionImpl: hosts a composition, its node tree, focus and keys.
package androidx.compose.runtime;

import android.view.KeyEvent;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A composition: runs its content, keeps the group tree and root node, recomposes when a state it read changes. */
public class CompositionImpl {
    private static CompositionImpl last;

    public final LayoutNode root = new LayoutNode();
    public LayoutNode focused;
    /** The focusable windows (dialogs) on show, the last shown on top, each with the focus of the window behind it:
     * the node that had the focus when it showed, or that asked for it since. */
    private final java.util.LinkedHashMap<LayoutNode, LayoutNode> windows = new java.util.LinkedHashMap<>();
    private LayoutNode pressed;
    private boolean longPressed;
    private boolean focusLost;
    private final Group rootGroup = new Group(0, null);
    private kotlin.jvm.functions.Function2 content;
    private final Recomposer recomposer;
    private boolean composing;
    private boolean disposed;
    volatile boolean invalid;
    private final java.util.LinkedHashSet<RecomposeScopeImpl> invalidScopes = new java.util.LinkedHashSet<>();

    public CompositionImpl(Map<Object, Object> locals, kotlin.jvm.functions.Function2 content) {
        this.content = content;
        root.name = "Root";
        root.attach(this, rootGroup);
        rootGroup.node = root;
        rootGroup.locals = I.k0_2.EMPTY.plus(locals != null ? locals : new HashMap<>());
        recomposer = new Recomposer(this);
        last = this;
    }

    /** The composition set up last (the screen on show). */
    public static CompositionImpl current() {
        return last;
    }

    /** Sets the content and composes it now. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        compose();
    }

    /** Composes the whole content again now. */
    public void compose() {
        invalid = true;
        recompose();
    }

    /** Composes again what waits: the scopes whose states changed (the whole content when one has no restart
     * function, or when the content was asked for), then runs the effects of what was remembered or forgotten. */
    public void recompose() {
        if (disposed || composing) return;
        composing = true;
        List<RecomposeScopeImpl> scopes;
        synchronized (invalidScopes) {
            scopes = new ArrayList<>(invalidScopes);
            invalidScopes.clear();
        }
        boolean all = invalid || rootGroup.children.isEmpty();
        invalid = false;
        for (RecomposeScopeImpl s : scopes) if (s.valid && s.restart() == null) all = true;
        ComposerImpl composer = new ComposerImpl(this);
        try {
            if (all) {
                composer.composeRoot(rootGroup, content);
            } else {
                scopes.sort((a, b) -> depth(a.group) - depth(b.group));
                for (RecomposeScopeImpl s : scopes) if (s.valid && s.pending) composer.recompose(s);
            }
        } finally {
            composing = false;
        }
        for (RememberObserver o : composer.forgotten) o.onForgotten();
        for (RememberObserver o : composer.remembered) o.onRemembered();
        if (focused != null && !focused.isAttached()) focused = null;
        // The focused node left (a screen went with BACK): nothing has the focus until a requester asks for it (a
        // restorer) or a key comes (sendKey); a closed window has handed it back already.
        if (focused != null) focusLost = false;
        notifyFocus();
    }

    /** Asks for a recomposition of the whole composition on the main looper. */
    public void invalidate() {
        if (disposed) return;
        invalid = true;
        recomposer.schedule(this);
    }

    /** Asks for scope to be composed again on the main looper (a state it read was written). */
    void invalidate(RecomposeScopeImpl scope) {
        if (disposed) return;
        synchronized (invalidScopes) {
            scope.pending = true;
            invalidScopes.add(scope);
        }
        recomposer.schedule(this);
    }

    private static int depth(Group g) {
        int d = 0;
        for (; g != null; g = g.parent) d++;
        return d;
    }

    public Recomposer recomposer() {
        return recomposer;
    }

    /** Leaves the composition: forgets every remembered value and stops recomposing. */
    public void dispose() {
        if (disposed) return;
        setContent(null);
        disposed = true;
        recomposer.cancel();
    }

    /** Abandons pending work (Recomposer's clearCompositions). */
    public void b() {
        invalid = false;
    }

    /** Changes applied: nothing waits on them here. */
    public void h() {
    }

    // ---- focus and keys ----

    /** Moves the focus to node (null clears it) and tells the nodes whose focus changed. */
    public void setFocus(LayoutNode node) {
        // A node behind the top window takes the focus of its own window, which it has again when the windows over
        // it close.
        List<LayoutNode> open = new ArrayList<>(windows.keySet());
        open.removeIf(window -> !window.isAttached());
        for (int i = open.size() - 1; node != null && i >= 0 && !inside(node, open.get(i)); i--) {
            if (i == 0 || inside(node, open.get(i - 1))) {
                windows.put(open.get(i), node);
                return;
            }
        }
        focused = node;
        focusLost = false;
        notifyFocus();
    }

    private void notifyFocus() {
        List<LayoutNode> all = new ArrayList<>();
        walk(root, all);
        for (LayoutNode n : all) {
            boolean f = n.isFocused();
            boolean h = n.hasFocus();
            if (f != n.wasFocused() || h != n.hadFocus()) {
                n.remember(f, h);
                for (Object l : n.focusListeners.toArray()) ((java.util.function.Consumer<LayoutNode>) l).accept(n);
            }
        }
    }

    private static void walk(LayoutNode n, List<LayoutNode> out) {
        out.add(n);
        for (LayoutNode c : n.children()) walk(c, out);
    }

    /** The focusable nodes in tree order. */
    public List<LayoutNode> focusables() {
        List<LayoutNode> all = new ArrayList<>();
        walk(root, all);
        all.removeIf(n -> !n.focusable);
        return all;
    }

    /** Presses and releases a key (a KeyEvent.KEYCODE_*); true when something used it. */
    public boolean sendKey(int keyCode) {
        boolean down = sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        boolean up = sendKey(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return down || up;
    }

    /** Dispatches one key event: preview handlers root-first, then the focused node and its ancestors, then focus
     * moves and clicks. OK held down (its key repeating) long-clicks the pressed node when it has a long click, and its
     * release then clicks nothing. */
    public boolean sendKey(KeyEvent event) {
        // The focused node left and nothing asked for the focus since: a D-pad key enters the screen at its first (or
        // last) focusable, as Compose's first move does (moveFocus with nothing focused); another key gives the first.
        int key = event.getKeyCode();
        if (this.focused == null && focusLost && (key < KeyEvent.KEYCODE_DPAD_UP || key > KeyEvent.KEYCODE_DPAD_RIGHT))
            setFocus(LayoutNode.firstFocusable(scope()));
        // A dialog is a window of its own: the keys go to the top one, its focused node and the ancestors up to it.
        LayoutNode scope = scope();
        LayoutNode focused = this.focused != null && inside(this.focused, scope) ? this.focused : null;
        List<LayoutNode> path = new ArrayList<>();
        for (LayoutNode n = focused != null ? focused : scope; n != null; n = n == scope ? null : n.parent()) path.add(0, n);
        for (LayoutNode n : path)
            for (Object h : n.previewKeyHandlers.toArray())
                if (((java.util.function.Predicate<KeyEvent>) h).test(event)) return true;
        for (int i = path.size() - 1; i >= 0; i--)
            for (Object h : path.get(i).keyHandlers.toArray())
                if (((java.util.function.Predicate<KeyEvent>) h).test(event)) return true;
        int code = event.getKeyCode();
        boolean enter = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (enter) {
            // A click needs the press to reach the clickable node unconsumed, as Compose's clickable does.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                pressed = focused;
                longPressed = false;
                return focused != null;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                LayoutNode clickable = pressed == focused && focused != null ? focused.clickable() : null;
                if (clickable != null && clickable.onLongClick != null && !longPressed) {
                    longPressed = true;
                    clickable.onLongClick.run();
                }
                return focused != null;
            }
            boolean click = pressed != null && pressed == focused && !longPressed && focused.click();
            pressed = null;
            return click || longPressed;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        int direction = code == KeyEvent.KEYCODE_DPAD_LEFT ? 3 : code == KeyEvent.KEYCODE_DPAD_RIGHT ? 4
                : code == KeyEvent.KEYCODE_DPAD_UP ? 5 : code == KeyEvent.KEYCODE_DPAD_DOWN ? 6 : 0;
        return direction != 0 && moveFocus(direction);
    }

    /** moveFocus(FocusDirection): 1 Next and 2 Previous go through the focusable nodes in tree order; 3 Left, 4 Right,
     * 5 Up and 6 Down go by direction, read off the layout: among the neighbours in a row, the items of a column or
     * list, the cells of a grid, into and out of nested ones; 7 Enter goes to the first focusable inside the focused
     * node, 8 Exit to its nearest focusable ancestor. Nothing focused: the first (or last) focusable takes the focus.
     * Focus does not leave a focusable window. The focusProperties of the nodes it leaves (exit) and enters (enter)
     * may cancel the move or send it to their own requester. True when the focus moved. */
    public boolean moveFocus(int direction) {
        LayoutNode scope = scope();
        LayoutNode from = focused != null && inside(focused, scope) ? focused : null;
        LayoutNode to;
        if (from == null || direction == 1 || direction == 2) {
            List<LayoutNode> list = new ArrayList<>();
            walk(scope, list);
            list.removeIf(n -> !n.canFocus());
            int at = list.indexOf(from);
            boolean back = direction == 2 || direction == 3 || direction == 5;
            int i = at < 0 ? (back ? list.size() - 1 : 0) : at + (back ? -1 : 1);
            to = i >= 0 && i < list.size() ? list.get(i) : null;
        } else if (direction == 7) {
            to = LayoutNode.firstFocusable(from);
        } else if (direction == 8) {
            to = from.parent();
            while (to != null && to != scope && !to.canFocus()) to = to.parent();
            if (to == scope && !scope.canFocus()) to = null;
        } else {
            to = search(from, direction, scope);
        }
        if (to == null) return false;
        LayoutNode before = focused;
        // Exit on each node the focus leaves, innermost first; then enter on each it comes into, outermost first.
        for (LayoutNode n = from; n != null && !inside(to, n); n = n.parent()) {
            if (n.focusProperties.isEmpty()) continue;
            Object exit = n.properties().exit;
            if (exit != null && !follow(((kotlin.jvm.functions.Function1) exit).invoke(new androidx.compose.ui.focus.FocusDirection(direction)), before)) return focused != before;
        }
        List<LayoutNode> entered = new ArrayList<>();
        for (LayoutNode n = to; n != null && (from == null || !inside(from, n)); n = n.parent()) entered.add(0, n);
        for (LayoutNode n : entered) {
            if (n.focusProperties.isEmpty()) continue;
            Object enter = n.properties().enter;
            if (enter != null && !follow(((kotlin.jvm.functions.Function1) enter).invoke(new androidx.compose.ui.focus.FocusDirection(direction)), before)) return focused != before;
        }
        setFocus(to);
        return true;
    }

    /** What an enter or exit block answered: Default (and no focus taken meanwhile) lets the move go on; Cancel stops
     * it; another requester takes the focus instead. */
    private boolean follow(Object answer, LayoutNode before) {
        if (focused != before) return false;
        if (answer == Z.o_2.c) return false;
        if (answer instanceof Z.o_2 && answer != Z.o_2.b) {
            ((Z.o_2) answer).requestFocus();
            return false;
        }
        return true;
    }

    private static boolean inside(LayoutNode node, LayoutNode ancestor) {
        for (LayoutNode n = node; n != null; n = n.parent()) if (n == ancestor) return true;
        return false;
    }

    /** The focusable node that a directional move from node reaches inside scope: up the tree from node, the first
     * neighbour in the direction (within a parent laid out along that axis) that holds a focusable node. */
    private static LayoutNode search(LayoutNode node, int direction, LayoutNode scope) {
        boolean across = direction == 3 || direction == 4;
        boolean forward = direction == 4 || direction == 6;
        // The place along the other axis, outermost first: UP/DOWN keep the index in each row that node lies in (a
        // programme in its guide row's nested programme row), LEFT/RIGHT the innermost one.
        List<Integer> line = new ArrayList<>();
        for (LayoutNode child = node, parent = node.parent(); child != scope && parent != null; child = parent, parent = parent.parent()) {
            List<LayoutNode> kids = parent.children();
            int at = kids.indexOf(child);
            char axis = parent.axis();
            List<Integer> order = new ArrayList<>();
            if (axis == 'G') {
                int cols = parent.columns;
                if (across) {
                    int to = at + (forward ? 1 : -1);
                    if (to >= 0 && to < kids.size() && to / cols == at / cols) order.add(to);
                } else if (forward) {
                    // Down from a cell: the cell below, else the last cell when the row below is short of it.
                    if (at + cols < kids.size()) order.add(at + cols);
                    else if (at / cols < (kids.size() - 1) / cols) order.add(kids.size() - 1);
                } else if (at - cols >= 0) {
                    order.add(at - cols);
                }
            } else if ((axis == 'H') == across) {
                for (int i = at + (forward ? 1 : -1); i >= 0 && i < kids.size(); i += forward ? 1 : -1) order.add(i);
            }
            for (int i : order) {
                LayoutNode found = enter(kids.get(i), direction, line, 0);
                if (found != null) return found;
            }
            // The place along the other axis, so that the move lands in line with where it came from.
            if (across && !line.isEmpty()) continue;
            if (axis == 'G') line.add(0, across ? at / parent.columns : at % parent.columns);
            else if ((axis == 'H') != across) line.add(0, at);
        }
        return null;
    }

    /** The focusable node that the focus reaches coming into node in the direction: node itself when it takes focus,
     * else inside it the nearest side's child first (in line with the node it came from, across its axis: the
     * depth-th place of line, or its last, in the depth-th grid or row across that it comes into). */
    private static LayoutNode enter(LayoutNode node, int direction, List<Integer> places, int depth) {
        if (node.canFocus()) return node;
        List<LayoutNode> kids = node.children();
        int size = kids.size();
        if (size == 0) return null;
        boolean across = direction == 3 || direction == 4;
        boolean back = direction == 3 || direction == 5;
        char axis = node.axis();
        int line = places.isEmpty() ? -1 : places.get(Math.min(depth, places.size() - 1));
        if (axis == 'G' || (axis == 'H') != across) depth++;
        List<Integer> order = new ArrayList<>();
        if (axis == 'G' || (axis == 'H') == across) {
            for (int i = 0; i < size; i++) order.add(back ? size - 1 - i : i);
            if (axis == 'G' && line >= 0) {
                int cols = node.columns;
                int start = across ? Math.min(line * cols + (back ? cols - 1 : 0), size - 1)
                        : back ? Math.min((size - 1) / cols * cols + line, size - 1) : Math.min(line, size - 1);
                order.remove(Integer.valueOf(start));
                order.add(0, start);
            }
        } else {
            int start = line < 0 ? 0 : Math.min(line, size - 1);
            for (int d = 0; d < size; d++) {
                if (start + d < size) order.add(start + d);
                if (d > 0 && start - d >= 0) order.add(start - d);
            }
        }
        for (int i : order) {
            LayoutNode found = enter(kids.get(i), direction, places, depth);
            if (found != null) return found;
        }
        return null;
    }

    /** Called when the focused node leaves the composition: the focus goes elsewhere once the changes are applied. */
    public void focusLost() {
        focused = null;
        focusLost = true;
    }

    /** A focusable window shows: it goes on top, keeping the focus of the window behind it. */
    public void openWindow(LayoutNode window) {
        windows.put(window, focused);
    }

    /** A closed window hands the focus back to the node that had it before the window took it (or asked for it
     * since), when that node is still there and nothing else has taken the focus. */
    public void closeWindow(LayoutNode window) {
        LayoutNode before = windows.remove(window);
        if ((focused == null || !focused.isAttached()) && before != null && before.isAttached() && before.canFocus()) focused = before;
    }

    /** Where the focus may go and the keys go: the top focusable window, or the whole tree. */
    private LayoutNode scope() {
        LayoutNode scope = root;
        for (LayoutNode window : windows.keySet()) if (window.isAttached()) scope = window;
        return scope;
    }

    /** The node tree as indented text, one node a line. */
    public String print() {
        return root.print();
    }
}
