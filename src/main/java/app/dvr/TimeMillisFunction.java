/*
 * Zero-argument function whose a() returns System.currentTimeMillis() boxed as a Long, shared
 * through the single instance below.
 */
package app.dvr;

public final class TimeMillisFunction extends c4.i_2 implements b4.a_2 {
    /**
     * The superclass receives arity 0, System.class, and the referenced method's name and JVM
     * descriptor.
     */
    public static final TimeMillisFunction M_FN_TIME_MILLIS = new TimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    public TimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
