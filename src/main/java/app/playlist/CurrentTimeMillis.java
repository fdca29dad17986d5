/*
 * Callable wrapper around System.currentTimeMillis: each call to a() reads the wall clock again
 * and returns it boxed. INSTANCE is the single shared object.
 */
package app.playlist;

import b4.a_2;
import c4.i_2;

public final class CurrentTimeMillis extends i_2 implements a_2 {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
