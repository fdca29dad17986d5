// Stand-in for the outlined Modifier.weight(w) under the renamer's readable name layout.Weights.
package layout;

public final class Weights {
    public static U.Modifier weight(float weight) {
        return u.N_2.b(weight);
    }

    private Weights() {
    }
}
