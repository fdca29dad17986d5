// Stand-in for androidx.compose.foundation.layout.ColumnScope (a: the ColumnScope instance).
package u;

public interface s {
    s a = new ColumnScopeInstance();

    /** weight(modifier, 1, fill). */
    default U.Modifier a(U.o_2 modifier, boolean fill) {
        return d(modifier, 1, fill);
    }

    /** weight(modifier, weight, fill). */
    default U.Modifier d(U.o_2 modifier, float weight, boolean fill) {
        return modifier.e(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
