// Stand-in for androidx.compose.ui.node.SemanticsModifierNode: a node that reports semantics properties.
package t0;

public interface b0_2 {
    /** applySemantics(receiver). */
    void e(A0.i_2 receiver);
}
