// Stand-in for KeyEventType.equals-impl0 (kotlin inline-class equality) under the renamer's readable name app.math.Compare.
package app.math;

public final class Compare {
    public static boolean equal(int a, int b) {
        return a == b;
    }

    private Compare() {
    }
}
