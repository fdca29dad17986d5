// Stand-in for the outlined Spacer gap modifier under the renamer's readable name layout.Gaps.
package layout;

public final class Gaps {
    public static U.Modifier small() {
        return U.l_2.a;
    }

    private Gaps() {
    }
}
