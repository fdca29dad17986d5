// Stand-in for androidx.compose.foundation.layout.RowScope: weight and alignment of a row's children.
package u;

public interface p_2 {
    /** weight(modifier, weight, fill). */
    default U.Modifier d(U.o_2 modifier, float weight, boolean fill) {
        return modifier.e(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
