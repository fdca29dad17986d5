// Stands in for R8-merged library code under S2.t_2: s packs a text range (start, end) into a long.
package S2;

public final class t_2 {
    public static long s(int start, int end) {
        if (start < 0 || end < 0) throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
