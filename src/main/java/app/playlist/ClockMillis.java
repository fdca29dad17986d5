/*
 * Function-reference object that returns the current wall-clock time in milliseconds as a boxed
 * Long on each a() call; NOW is the shared instance describing System.currentTimeMillis.
 */
package app.playlist;

import internal.FunctionReferenceImpl;

public final class ClockMillis extends FunctionReferenceImpl implements b4.a_2 {
    public static final ClockMillis NOW = new ClockMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
