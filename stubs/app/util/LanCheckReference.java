// Stands in for a kotlin function reference (FunctionReferenceImpl, here named LanCheckReference): calls the named
// one-argument method of its owner on the bound receiver.
package app.util;

import java.lang.reflect.Method;

public class LanCheckReference implements b4.c_2 {
    private final Object receiver;
    private final Class<?> owner;
    private final String name;

    public LanCheckReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int variant) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    /** The same call under the name RetryDelayPolicy uses. */
    public Object check(Object p1) {
        return b(p1);
    }

    @Override
    public Object b(Object p1) {
        try {
            for (Method m : owner.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 1) {
                    m.setAccessible(true);
                    return m.invoke(receiver, p1);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no method " + name + " on " + owner);
    }
}
