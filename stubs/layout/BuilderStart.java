// Stand-in for an outlined StringBuilder step under the renamer's readable name layout.BuilderStart.
package layout;

public final class BuilderStart {
    public static StringBuilder of(Object first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    private BuilderStart() {
    }
}
