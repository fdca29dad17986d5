// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal and RowScope (b: the RowScope instance;
// R8 merged the two).
package u;

public interface O_2 {
    RowScopeInstance b = new RowScopeInstance();

    /** weight(weight, fill) on the empty modifier. */
    default U.Modifier d(float weight, boolean fill) {
        return d(U.l_2.a, weight, fill);
    }

    /** weight(modifier, weight, fill). */
    default U.Modifier d(U.o_2 modifier, float weight, boolean fill) {
        return modifier.e(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
