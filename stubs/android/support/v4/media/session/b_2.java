// Stands in for kotlin-stdlib statics that R8 merged into one class (Result helpers, coerce*, until, step)
// and two androidx.tracing helpers, and Compose's Dialog; each hands on to the library or the Compose stand-in.
package android.support.v4.media.session;

import kotlin.ranges.RangesKt;

public class b_2 {
    /** Compose stand-in (R8 placed it here): Dialog(onDismissRequest, properties, content). */
    public static void b(kotlin.jvm.functions.Function0 onDismissRequest, S0.u_2 properties, Object content,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        S0.Dialogs.dialog(onDismissRequest, properties, content, composer, changed);
    }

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

    /** A recording error code (E-REC-nn) told in words; any other text comes back as it is. */
    public static String g0(String code) {
        switch (code) {
            case "E-REC-01": return "This channel can't be recorded: the stream is encrypted or can't be paused.";
            case "E-REC-02": return "Storage ran low, so the recording stopped early.";
            case "E-REC-03": return "Not enough free space to record this programme.";
            case "E-REC-04": return "The channel is no longer in your playlist.";
            case "E-REC-05": return "Skipped: the connection was needed for another stream.";
            case "E-REC-06": return "Skipped: you chose to keep watching.";
            case "E-REC-07": return "Recording isn't available on this device.";
            case "E-REC-08": return "The stream failed while recording.";
            case "E-REC-09": return "The programme had already ended.";
            case "E-REC-10": return "The provider's proxy asked for a login.";
            case "E-REC-11": return "Recording is off in kids mode.";
            case "E-REC-12": return "This programme is already over.";
            case "E-REC-13": return "The recording storage isn't available or writable.";
            case "E-REC-14": return "The recording file is missing.";
            default: return code;
        }
    }

    /** Compose TextUnit in sp, packed as Compose packs it (unit type in the high bits, float bits low). */
    public static long H(double value) {
        return V(0x100000000L, (float) value);
    }

    public static long I(int value) {
        return V(0x100000000L, (float) value);
    }

    /** TextUnit.isUnspecified: no unit type. */
    public static boolean P(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0L;
    }

    /** Packs a TextUnit from its unit type bits and value. */
    public static long V(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init made, kept while the inputs stay equal.
     * The stand-in composition has no saved-instance state, so it is remember keyed by the inputs.
     */
    public static Object b0(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.g(input);
        }
        Object value = composer.L();
        if (invalid || value == I.l_2.a) {
            value = init.invoke();
            composer.e0(value);
        }
        return value;
    }

    /** MutableIntState.setIntValue, outlined. */
    public static void g(int value, I.d0_2 state) {
        state.k(value);
    }

    public static void h(int value, I.d0_2 state) {
        state.k(value);
    }
}
