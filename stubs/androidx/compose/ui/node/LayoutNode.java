// Stands in for androidx.compose.ui.node.LayoutNode: a node of the printed tree, with its text and handlers.
package androidx.compose.ui.node;

import android.view.KeyEvent;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.Group;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** A node: no size, no drawing; a name, text, the handlers its modifier gave it, and its place in the tree. */
public class LayoutNode implements t0.h_2, node.UiNode {
    /** A modifier (or element of a chain) that puts handlers on the node it is set on. */
    public interface Part {
        void applyTo(LayoutNode node);
    }

    public String name;
    public String text;
    public Object modifier;
    public Object measurePolicy;
    public Object locals;
    public Runnable onClick;
    /** What a long press (a held OK) runs, when the clickable has it. */
    public Runnable onLongClick;
    public boolean focusable;
    /** The focusProperties blocks (Function1 of Z.j_2) set on the node, run each time its focus is decided. */
    public final List<kotlin.jvm.functions.Function1> focusProperties = new ArrayList<>();
    /** A grid's number of columns (0: not a grid). */
    public int columns;
    public final List<Predicate<KeyEvent>> keyHandlers = new ArrayList<>();
    public final List<Predicate<KeyEvent>> previewKeyHandlers = new ArrayList<>();
    public final List<Consumer<LayoutNode>> focusListeners = new ArrayList<>();
    public final List<String> semantics = new ArrayList<>();
    /** The focus requesters (Z.o_2) that the node's modifier holds now. */
    public final List<Object> requesters = new ArrayList<>();

    CompositionImpl owner;
    Group group;
    private boolean wasFocused;
    private boolean hadFocus;

    public void attach(CompositionImpl owner, Group group) {
        this.owner = owner;
        this.group = group;
    }

    /** Called when the node's group leaves the composition. */
    public void detach() {
        if (owner != null && owner.focused == this) owner.focusLost();
        group = null;
        owner = null;
    }

    /** The focus this node last reported to its listeners. */
    public boolean wasFocused() {
        return wasFocused;
    }

    public boolean hadFocus() {
        return hadFocus;
    }

    public void remember(boolean focused, boolean hasFocus) {
        wasFocused = focused;
        hadFocus = hasFocus;
    }

    public boolean isAttached() {
        return owner != null;
    }

    /** Sets the modifier: the handlers are cleared, then each LayoutNode.Part of it applies its own. */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        onClick = null;
        onLongClick = null;
        focusable = false;
        focusProperties.clear();
        keyHandlers.clear();
        previewKeyHandlers.clear();
        focusListeners.clear();
        semantics.clear();
        requesters.clear();
        if (modifier instanceof Part) ((Part) modifier).applyTo(this);
    }

    /** setModifier (minified name). */
    public void X(Object modifier) {
        setModifier(modifier);
    }

    /** The child nodes, in composition order. */
    public List<LayoutNode> children() {
        List<LayoutNode> out = new ArrayList<>();
        if (group != null) collect(group, out);
        return out;
    }

    private static void collect(Group g, List<LayoutNode> out) {
        for (Group c : g.children) {
            if (c.node != null) out.add(c.node);
            else collect(c, out);
        }
    }

    /** The parent node, or null for the root. */
    public LayoutNode parent() {
        if (group == null) return null;
        for (Group g = group.parent; g != null; g = g.parent) if (g.node != null) return g.node;
        return null;
    }

    public boolean isFocused() {
        return owner != null && owner.focused == this;
    }

    /** This node or one below it has the focus. */
    public boolean hasFocus() {
        if (owner == null) return false;
        for (LayoutNode n = owner.focused; n != null; n = n.parent()) if (n == this) return true;
        return false;
    }

    /** What the node's focusProperties blocks set (canFocus, enter, exit), as they answer now. */
    public Z.j_2 properties() {
        Z.j_2 p = new Z.j_2();
        for (kotlin.jvm.functions.Function1 block : focusProperties.toArray(new kotlin.jvm.functions.Function1[0])) block.invoke(p);
        return p;
    }

    /** The node takes the focus itself: it is focusable and its focusProperties let it. */
    public boolean canFocus() {
        return focusable && (focusProperties.isEmpty() || properties().canFocus);
    }

    /** How the node lays out its children: 'H' in a row, 'G' in a grid, else 'V' (a column, a list, a box). */
    public char axis() {
        if (columns > 0) return 'G';
        String kind = name != null ? name : String.valueOf(measurePolicy);
        return measurePolicy instanceof androidx.compose.foundation.layout.RowMeasurePolicy || kind.equals("Row") || kind.equals("LazyRow") ? 'H' : 'V';
    }

    /** Focuses this node, or its first focusable descendant; false when there is none. */
    public boolean requestFocus() {
        if (owner == null) return false;
        LayoutNode target = canFocus() ? this : firstFocusable(this);
        if (target == null) return false;
        owner.setFocus(target);
        return true;
    }

    /** Drops the focus when this node or one below it holds it. */
    public void freeFocus() {
        if (hasFocus()) owner.setFocus(null);
    }

    public static LayoutNode firstFocusable(LayoutNode n) {
        for (LayoutNode c : n.children()) {
            if (c.canFocus()) return c;
            LayoutNode f = firstFocusable(c);
            if (f != null) return f;
        }
        return null;
    }

    /** Runs the click handler of this node or of its nearest clickable ancestor. */
    public boolean click() {
        LayoutNode n = clickable();
        if (n == null) return false;
        n.onClick.run();
        return true;
    }

    /** This node or its nearest ancestor with a click handler, or null. */
    public LayoutNode clickable() {
        for (LayoutNode n = this; n != null; n = n.parent()) if (n.onClick != null) return n;
        return null;
    }

    /** The line this node prints as. */
    public String line() {
        StringBuilder b = new StringBuilder(name != null ? name : measurePolicy != null ? measurePolicy.toString() : "Node");
        if (text != null) b.append(" \"").append(text).append('"');
        for (String s : semantics) b.append(" [").append(s).append(']');
        if (focusable) b.append(" focusable");
        if (isFocused()) b.append(" focused");
        if (onClick != null) b.append(" clickable");
        return b.toString();
    }

    /** The tree from this node: one node a line, two spaces a level. */
    public String print() {
        StringBuilder b = new StringBuilder();
        print(b, 0);
        return b.toString();
    }

    void print(StringBuilder b, int depth) {
        for (int i = 0; i < depth; i++) b.append("  ");
        b.append(line()).append('\n');
        for (LayoutNode c : children()) c.print(b, depth + 1);
    }

    @Override
    public String toString() {
        return line();
    }
}
