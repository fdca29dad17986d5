// Stand-in for androidx.compose.ui.node.DelegatingNode: x is the first node it delegates to.
package t0;

public abstract class k_2 extends U.n_2 {
    public U.n_2 x;
}
