/*
 * Zero-argument function identical in behaviour to TimeMillisFunction: a() returns
 * System.currentTimeMillis() as a Long, and one shared instance is kept below.
 */
package app.dvr;

public final class TimeMillisFunctionAlt extends c4.i_2 implements b4.a_2 {
    /**
     * Arity 0, System.class, and the method's name and JVM descriptor are passed to the
     * superclass.
     */
    public static final TimeMillisFunctionAlt WRAPPER_FN_TIME_MILLIS = new TimeMillisFunctionAlt(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    public TimeMillisFunctionAlt(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
