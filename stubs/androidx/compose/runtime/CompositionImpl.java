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
    private LayoutNode pressed;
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
        focused = node;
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

    /** Dispatches one key event: preview handlers root-first, then the focused node and its ancestors, then focus moves and clicks. */
    public boolean sendKey(KeyEvent event) {
        List<LayoutNode> path = new ArrayList<>();
        for (LayoutNode n = focused; n != null; n = n.parent()) path.add(0, n);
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
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                pressed = focused;
                return focused != null;
            }
            boolean click = pressed != null && pressed == focused && focused.click();
            pressed = null;
            return click;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        int step = code == KeyEvent.KEYCODE_DPAD_DOWN || code == KeyEvent.KEYCODE_DPAD_RIGHT ? 1
                : code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 0;
        return step != 0 && moveFocus(step);
    }

    /** Moves the focus step nodes on through the focusable nodes in tree order. */
    public boolean moveFocus(int step) {
        List<LayoutNode> list = focusables();
        if (list.isEmpty()) return false;
        int at = list.indexOf(focused);
        int to = at < 0 ? (step > 0 ? 0 : list.size() - 1) : at + step;
        if (to < 0 || to >= list.size()) return false;
        setFocus(list.get(to));
        return true;
    }

    /** The node tree as indented text, one node a line. */
    public String print() {
        return root.print();
    }
}
