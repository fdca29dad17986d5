// Stands in for androidx.compose.ui.node.UiApplier: the Applier of LayoutNodes.
package androidx.compose.ui.node;

public abstract class UiApplier implements androidx.compose.runtime.Applier<Object> {
}
