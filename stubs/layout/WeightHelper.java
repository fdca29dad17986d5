// Stand-in for the outlined Modifier.weight(w) under the renamer's readable name layout.WeightHelper.
package layout;

public final class WeightHelper {
    public static U.Modifier weight(float weight) {
        return u.N_2.b(weight);
    }

    private WeightHelper() {
    }
}
