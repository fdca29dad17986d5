// Stand-in for the outlined hashCode step under the renamer's readable name: (hash + value.hashCode()) * factor.
package o;

public final class IntMix {
    private IntMix() {
    }

    public static int hashInt(int value, int hash, int factor) {
        return i_2.a(value, hash, factor);
    }
}
