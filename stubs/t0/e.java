// Stands in for the node setters of androidx.compose.ui.node.ComposeUiNode (minified): Function2 of node and value.
package t0;

import androidx.compose.ui.node.LayoutNode;

public class e implements kotlin.jvm.functions.Function2<Object, Object, Object>, node.NodeSetter, uinode.KeyHashSetter, app.compose.node.NodeSetter {
    static final int MEASURE_POLICY = 0, LOCALS = 1, MODIFIER = 2, KEY_HASH = 3;
    private final int what;

    e(int what) {
        this.what = what;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode n = (LayoutNode) node;
        // KEY_HASH is ignored here; Compose's SetCompositeKeyHash stores it on the node.
        if (what == MEASURE_POLICY) n.measurePolicy = value;
        else if (what == LOCALS) n.locals = value;
        else if (what == MODIFIER) n.setModifier(value);
        return kotlin.Unit.INSTANCE;
    }
}
