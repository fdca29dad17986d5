// Stands in for ComposeUiNode.Constructor of androidx.compose.ui.node (minified): makes a LayoutNode.
package t0;

import androidx.compose.ui.node.LayoutNode;

public class f_2 implements kotlin.jvm.functions.Function0<Object>, node.LayoutNodeFactory, node.NodeFactory, uinode.NodeConstructor, app.compose.node.LayoutNodeFactory {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
