// Stand-in for the outlined Modifier.fillMaxWidth() under the renamer's readable name layout.Fills.
package layout;

public final class Fills {
    public static U.Modifier fullWidth() {
        return U.l_2.a;
    }

    private Fills() {
    }
}
