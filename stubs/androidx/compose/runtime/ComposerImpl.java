// Stands in for androidx.compose.runtime.ComposerImpl: the core of a plain Compose stand-in (no real Compose).
/*
 * THE CORE API of the Compose stand-in (runtime + node tree). Other stand-ins build on these names.
 *
 * Composition. CompositionImpl (the host) owns a tree of Groups and a root LayoutNode and runs its content
 * (a Function2 taking (ComposerImpl, Integer)) with a ComposerImpl. A Group keeps its remembered slots and its
 * child groups; on each recomposition child groups are matched by key (and object key), so remembered values
 * last. A state read inside a restart group (W .. u) ties the state to that group's scope; a write schedules,
 * on the main looper (Recomposer + recomposer.runRecomposeLoop), a restart of that scope through the function
 * the compiled code set on it (scope.d), or of the whole composition when a reader has none. Skipping (C()) is
 * always false, so everything inside a restarted scope re-runs. Members, as the compiled screens call them:
 *   W(key) startRestartGroup (returns this)   u() endRestartGroup -> RecomposeScopeImpl (scope.d = restart fn)
 *   U(key) startReplaceGroup                  q(false) / t() end a group        Q(key, 0, kind, data) group
 *   L() rememberedValue (EMPTY when new)      e0(v) updateRememberedValue
 *   g(Object) e(int) h(boolean) f(long) d(int|float) c(char|...) i(instance): changed(), compared with the slot
 *   O field: inserting    P field: compound key hash    C()/B(): skipping (false)   P(): skipToGroupEnd
 *   Y() startNode; m(factory) or h0() make or reuse the node; q(true) / s() end the node
 *   n() / y(): composition-local map;  l(local): current value of a CompositionLocal
 *   R() startDefaults  A() defaultsInvalid  r() endDefaults
 *   ComposerImpl.current(): the composer now composing (for Kotlin-side composables such as LaunchedEffect).
 *
 * Emitting a node (what a UI composable does), with text and handlers:
 *   LayoutNode n = composer.startNode("Text", modifier);   // Y() + m(): makes or reuses the node, applies modifier
 *   n.text = "Hello";                                       // shown in the print
 *   ... children (composables called here become child nodes) ...
 *   composer.endNode();                                      // q(true)
 * or in one step for a leaf: composer.leaf("Text", modifier, "Hello").
 * The compiled screens do the same through t0.g setters (I.d_2.b0(composer, t0.g.d, modifier) sets the modifier).
 *
 * Modifiers. A modifier object (any class) that implements LayoutNode.Part has applyTo(node) called each time it
 * is set on a node (after the node's handlers are cleared); a chain applies each of its parts in order. A part
 * sets node fields: onClick (Runnable), focusable, keyHandlers / previewKeyHandlers (Predicate<KeyEvent>, true =
 * consumed), focusListeners (Consumer<LayoutNode>, called when isFocused()/hasFocus() change), semantics (strings
 * printed), name; a FocusRequester keeps the node and calls node.requestFocus().
 *
 * Tree print. CompositionImpl.print() (or LayoutNode.print()): one node a line, two spaces a level:
 *   Name "text" [semantics] focusable focused clickable
 *
 * Keys and focus. CompositionImpl.sendKey(keyCode) sends down + up (sendKey(KeyEvent) one event). A key event goes
 * to previewKeyHandlers root-first, then to keyHandlers of the focused node and then its ancestors. Unconsumed:
 * the D-pad on key down moves focus by direction (CompositionImpl.moveFocus), read off the layout's structure alone:
 * LEFT/RIGHT among the neighbours in a row (LayoutNode.axis), UP/DOWN among the items of a column, list or box, both
 * in a grid (LayoutNode.columns), into and out of nested ones (the first focusable when none is focused), within a
 * focusable window, to which alone the keys go while it is on top (CompositionImpl.openWindow); focusProperties blocks (LayoutNode.focusProperties: canFocus, enter, exit)
 * have their say. Enter / D-pad centre on key up clicks the focused node (or its nearest clickable ancestor) when
 * its key down went unconsumed; held (the key repeating) it runs the node's onLongClick instead. When the focused
 * node leaves the composition, a closed window hands the focus back to the node that had it, else the first
 * focusable takes it. LayoutNode.requestFocus() focuses the node (or its first focusable descendant).
 *
 * Hosting. new ComposeView(activity).setContent(content) (activity.setContentView(view)): the view's key events go
 * to the composition; or new CompositionImpl(locals, content).compose(). Recompositions run on the main looper
 * about 16 ms after a state write (a test idles the main looper). CompositionImpl.current() is the composition set
 * up last (a test or the start command reads the screen through it: current().print(), current().sendKey(code)).
 */
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.Objects;

public class ComposerImpl extends I.l_2 implements Composer {
    /** The marker L() answers for a slot not yet written. */
    public static final Object EMPTY = I.l_2.a;
    private static final ThreadLocal<ComposerImpl> CURRENT = new ThreadLocal<>();

    /** Inserting: the group now open was created by this composition pass. */
    public boolean O;
    /** Compound key hash of the open groups. */
    public int P;

    final CompositionImpl composition;
    private Frame frame;
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();

    /** One open group: the group, the old children still unclaimed and the slot cursor. */
    private static final class Frame {
        final Group group; final Frame parent; final boolean inserting; final int hash;
        final ArrayList<Group> old; final ArrayList<Group> now = new ArrayList<>();
        int slot; Object locals;
        Frame(Group group, Frame parent, boolean inserting, int hash) {
            this.group = group; this.parent = parent; this.inserting = inserting; this.hash = hash;
            this.old = new ArrayList<>(group.children);
            this.locals = parent == null ? group.locals : parent.locals;
        }
    }

    ComposerImpl(CompositionImpl composition) {
        this.composition = composition;
    }

    /** The composer composing now on this thread, or null. */
    public static ComposerImpl current() {
        return CURRENT.get();
    }

    /** Runs content over the root group; the caller then applies the remember observers. */
    void composeRoot(Group root, kotlin.jvm.functions.Function2 content) {
        ComposerImpl outer = CURRENT.get();
        CURRENT.set(this);
        try {
            frame = new Frame(root, null, root.children.isEmpty() && root.slots.isEmpty(), 0);
            O = frame.inserting;
            P = 0;
            if (content != null) content.invoke(this, 0);
            while (frame.parent != null) endGroup();
            finish(frame);
            frame = null;
        } finally {
            CURRENT.set(outer);
        }
    }

    /** Runs a scope's restart function in place of its group: the group keeps its place among its siblings. */
    void recompose(RecomposeScopeImpl scope) {
        Group g = scope.group;
        Group parent = g.parent;
        ComposerImpl outer = CURRENT.get();
        CURRENT.set(this);
        try {
            frame = new Frame(parent, null, false, g.parentHash);
            frame.old.clear();
            frame.old.add(g);
            frame.locals = g.parentLocals;
            O = false;
            P = frame.hash;
            scope.restart().invoke(this, 0);
            while (frame.parent != null) endGroup();
            for (Group gone : frame.old) dispose(gone);
            int at = parent.children.indexOf(g);
            parent.children.remove(at);
            parent.children.addAll(at, frame.now);
            frame = null;
        } finally {
            CURRENT.set(outer);
        }
    }

    // ---- groups ----

    /** Starts a group with this key and object key (a keyed group moves with its key). */
    public void startGroup(int key, Object objectKey) {
        Frame f = frame;
        Group g = null;
        if (!f.inserting) {
            for (int i = 0; i < f.old.size(); i++) {
                Group c = f.old.get(i);
                if (c.key == key && Objects.equals(c.objectKey, objectKey)) {
                    g = c;
                    f.old.remove(i);
                    break;
                }
            }
        }
        boolean inserting = g == null;
        if (inserting) {
            g = new Group(key, objectKey);
        }
        g.parent = f.group;
        g.parentHash = f.hash;
        g.parentLocals = f.locals;
        f.now.add(g);
        frame = new Frame(g, f, inserting, Integer.rotateLeft(f.hash, 3) ^ (objectKey != null ? objectKey.hashCode() : key));
        frame.locals = f.locals;
        O = inserting;
        P = frame.hash;
    }

    /** Ends the innermost group; groups not met again are dropped. */
    public void endGroup() {
        Frame f = frame;
        finish(f);
        frame = f.parent;
        O = frame.inserting;
        P = frame.hash;
    }

    private void finish(Frame f) {
        Group g = f.group;
        for (Group gone : f.old) dispose(gone);
        while (g.slots.size() > f.slot) forget(g.slots.remove(g.slots.size() - 1));
        g.children.clear();
        g.children.addAll(f.now);
    }

    private void dispose(Group g) {
        for (Object s : g.slots) forget(s);
        for (Group c : g.children) dispose(c);
        if (g.node != null) g.node.detach();
        if (g.scope != null) g.scope.valid = false;
    }

    private void forget(Object slot) {
        if (slot instanceof RememberObserver) forgotten.add((RememberObserver) slot);
    }

    public void U(int key) { startGroup(key, null); }
    public void startReplaceGroup(int key) { startGroup(key, null); }
    public void endReplaceGroup() { endGroup(); }
    public void t() { endGroup(); }
    public void q(boolean node) { if (node) endNode(); else endGroup(); }
    public void s() { endNode(); }
    public void Q(int key, int objectKeyHash, Object objectKey, Object data) { startGroup(key, objectKey); }
    public void Q(int key, int kind, int n, Object data) { startGroup(key, n); }

    /** startRestartGroup: a group with a restart scope; returns this composer. */
    public ComposerImpl W(int key) {
        startGroup(key, null);
        Group g = frame.group;
        if (g.scope == null) g.scope = new RecomposeScopeImpl(composition);
        g.scope.group = g;
        g.scope.pending = false;
        scopes.add(g.scope);
        return this;
    }

    /** endRestartGroup: returns the scope, whose d (a Function2 of composer and changed) restarts it. */
    public RecomposeScopeImpl u() {
        RecomposeScopeImpl scope = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
        endGroup();
        return scope;
    }

    /** The restart scope now open, or null. */
    public RecomposeScopeImpl currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public void R() { startGroup(-127, null); }
    public void r() { endGroup(); }
    public boolean A() { return false; }
    /** Skipping: never; every composable re-runs on a recomposition. */
    public boolean C() { return false; }
    public boolean B() { return false; }
    public boolean getSkipping() { return false; }
    public void P() { }
    public void skipToGroupEnd() { }

    // ---- remembered values ----

    /** rememberedValue: the next slot of the open group, or EMPTY when it is new. */
    public Object L() {
        Frame f = frame;
        if (f.inserting) return EMPTY;
        ArrayList<Object> slots = f.group.slots;
        if (f.slot < slots.size()) return slots.get(f.slot++);
        slots.add(EMPTY);
        f.slot++;
        return EMPTY;
    }

    public Object rememberedValue() { return L(); }

    /** updateRememberedValue: writes the slot that L() just read (or appends one while inserting). */
    public void e0(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        Object old = null;
        if (f.inserting || f.slot == 0) {
            slots.add(f.slot++, value);
        } else {
            old = slots.set(f.slot - 1, value);
            if (old != value) forget(old);
        }
        if (value instanceof RememberObserver && old != value) remembered.add((RememberObserver) value);
    }

    public void updateRememberedValue(Object value) { e0(value); }

    /** SideEffect: runs effect after this composition is applied. */
    public void sideEffect(kotlin.jvm.functions.Function0 effect) {
        remembered.add(new RememberObserver() {
            @Override
            public void onRemembered() {
                effect.invoke();
            }

            @Override
            public void onForgotten() {
            }
        });
    }

    /** Remembers calc's value unless invalid; the same as Composer.cache. */
    public Object cache(boolean invalid, kotlin.jvm.functions.Function0 calc) {
        Object v = L();
        if (invalid || v == EMPTY) {
            v = calc.invoke();
            e0(v);
        }
        return v;
    }

    /** changed: compares value with the slot and stores it when it differs. */
    public boolean g(Object value) {
        Object old = L();
        if (old == EMPTY || !Objects.equals(old, value)) {
            e0(value);
            return true;
        }
        return false;
    }

    /** changedInstance: compares by identity. */
    public boolean i(Object value) {
        Object old = L();
        if (old != value) {
            e0(value);
            return true;
        }
        return false;
    }

    public boolean e(int value) { return g(value); }
    public boolean d(int value) { return g(value); }
    public boolean d(float value) { return g(value); }
    public boolean f(long value) { return g(value); }
    public boolean h(boolean value) { return g(value); }
    public boolean c(char value) { return g(value); }
    public boolean h(Object value) { return g(value); }
    public boolean f(Object value) { return g(value); }
    public Object K() { return L(); }
    public void p(boolean node) { q(node); }
    public boolean c(double value) { return g(value); }
    public boolean changed(Object value) { return g(value); }
    public boolean changed(int value) { return g(value); }
    public boolean changed(boolean value) { return g(value); }
    public boolean changed(long value) { return g(value); }
    public boolean changed(float value) { return g(value); }
    public boolean changedInstance(Object value) { return i(value); }

    // ---- nodes ----

    /** startNode: opens the node's group; m() or h0() then makes or reuses its node. */
    public void Y() {
        startGroup(125, null);
    }

    /** createNode: the factory (a Function0 or t0.f_2) makes the node unless the group has one. */
    public void m(Object factory) {
        Group g = frame.group;
        if (g.node == null) {
            Object n = factory instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) factory).invoke() : null;
            g.node = n instanceof LayoutNode ? (LayoutNode) n : new LayoutNode();
            g.node.attach(composition, g);
        }
    }

    /** useNode: keeps the group's node (made if it has none). */
    public void h0() {
        m(null);
    }

    /** The node of the innermost open node group, or the root node. */
    public LayoutNode currentNode() {
        for (Group g = frame.group; g != null; g = g.parent) if (g.node != null) return g.node;
        return composition.root;
    }

    /** Starts a node: opens its group, makes or reuses the node, names it and applies the modifier. */
    public LayoutNode startNode(String name, Object modifier) {
        Y();
        m(null);
        LayoutNode n = frame.group.node;
        if (name != null) n.name = name;
        n.setModifier(modifier);
        return n;
    }

    /** Ends the node opened by startNode or Y(). */
    public void endNode() {
        endGroup();
    }

    /** A node without children: startNode, text, endNode. */
    public LayoutNode leaf(String name, Object modifier, String text) {
        LayoutNode n = startNode(name, modifier);
        n.text = text;
        endNode();
        return n;
    }

    /** Applies a node setter (t0.e or a Function2 of node and value) to the current node. */
    public void apply(Object setter, Object value) {
        LayoutNode n = currentNode();
        if (setter instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) setter).invoke(n, value);
    }

    // ---- composition locals ----

    /** The composition-local map now in force. */
    public I.k0_2 n() {
        Object l = frame.locals;
        return l instanceof I.k0_2 ? (I.k0_2) l : I.k0_2.EMPTY;
    }

    public I.k0_2 y() { return n(); }

    /** consume: the value a CompositionLocal has here. */
    public Object l(Object local) {
        return n().get(local);
    }

    /** Provides values (a map of local to value) to the rest of the open group. */
    public void provide(java.util.Map<Object, Object> values) {
        frame.locals = n().plus(values);
    }

    /** Opens a group whose content sees these provided values, until endProviders(). */
    public void startProviders(java.util.Map<Object, Object> values) {
        startGroup(201, null);
        provide(values);
    }

    public void endProviders() {
        endGroup();
    }

    public CompositionImpl getComposition() {
        return composition;
    }
}
