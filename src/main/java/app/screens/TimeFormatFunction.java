/*
 * Exposes ThemeKt time formatting as a single shared Kotlin function reference that turns a number
 * into a formatted string.
 */
package app.screens;

import com.alsavia.tytv.ui.ThemeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimeFormatFunction extends c4.i_2 implements b4.c_2 {

    /**
     * Built once in the static initializer, so callers share one reference.
     */
    public static final TimeFormatFunction formatter;

    static {
        TimeFormatFunction timeFormatFunction = new TimeFormatFunction(1, ThemeKt.class, "fmtTime", "fmtTime(J)Ljava/lang/String;", 1);
        formatter = timeFormatFunction;
    }

    @Override
    public final Object b(Object obj) {
        // Any Number is accepted and narrowed to long, e.g. an Integer works too, before
        // ThemeKt.timeFormatter formats it.
        long value = ((Number) obj).longValue();
        return ThemeKt.timeFormatter.format(value);
    }

    public TimeFormatFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
