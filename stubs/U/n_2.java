// Stand-in for androidx.compose.ui.Modifier.Node: j is the node itself, o_3 the next node of the chain.
package U;

public abstract class n_2 {
    public n_2 j = this;
    public n_2 o_3;
    /** kindSet, aggregateChildKindSet, isAttached. */
    public int l;
    public int m;
    public boolean v;

    /** onAttach (the stand-in attaches no node chain, so nothing calls it yet). */
    public void p0() {
    }

    /** onDetach. */
    public void q0() {
    }
}
