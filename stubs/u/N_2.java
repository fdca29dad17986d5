// Stand-in for the outlined Modifier.weight(w) of androidx.compose.foundation.layout (RowColumnImplKt).
package u;

public final class N_2 {
    private N_2() {
    }

    public static U.Modifier b(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
