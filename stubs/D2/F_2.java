// Stands in for RecyclerView.ItemAnimator.ItemHolderInfo (minified D2.F_2): a holder's pre- or post-layout info.
package D2;

public class F_2 {
}
