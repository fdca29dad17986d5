// Stands in for kotlin-stdlib statics that R8 merged into one class (Result helpers, coerce*, until, step)
// and two androidx.tracing helpers; each hands on to the library.
package android.support.v4.media.session;

import kotlin.ranges.RangesKt;

public class b_2 {
    public static N3.j_2 I(Throwable exception) {
        return new N3.j_2(exception);
    }

    public static N3.j_2 w(Throwable exception) {
        return I(exception);
    }

    public static N3.j_2 createFailure(Throwable exception) {
        return I(exception);
    }

    /** Throws the exception of a failed result value, ours or the library's. */
    public static void h0(Object result) {
        Throwable exception = N3.j_2.of(result);
        if (exception != null) {
            b_2.<RuntimeException>raise(exception);
        }
    }

    private static <E extends Throwable> void raise(Throwable exception) throws E {
        throw (E) exception;
    }

    public static void e0(Object result) {
        h0(result);
    }

    public static void throwOnFailure(Object result) {
        h0(result);
    }

    public static int C(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long D(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float B(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double A(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long w(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static long coerceAtLeast(long value, long min) {
        return w(value, min);
    }

    public static float s(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static Comparable x(Comparable value, Comparable min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static long z(long value, long max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float y(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static h4.IntRange m0(int from, int until) {
        return until <= Integer.MIN_VALUE ? new h4.IntRange(1, 0) : new h4.IntRange(from, until - 1);
    }

    public static h4.b_2 f0(h4.b_2 progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        return new h4.b_2(progression.j, progression.k, progression.l > 0 ? step : -step);
    }

    public static boolean S() {
        return androidx.tracing.Trace.isEnabled();
    }

    public static String k0(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
