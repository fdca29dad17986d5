// Stands in for the slot table of androidx.compose.runtime: one group of the composition's group tree.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;

/** A group: its key, remembered slots, child groups, and the node or restart scope it holds. */
public final class Group {
    public final int key;
    public final Object objectKey;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<Group> children = new ArrayList<>();
    public Group parent;
    public LayoutNode node;
    public RecomposeScopeImpl scope;
    Object locals;
    int parentHash;
    Object parentLocals;

    Group(int key, Object objectKey) {
        this.key = key;
        this.objectKey = objectKey;
    }
}
