// Stands in for the R8-merged function-reference class (kind 9: MainActivity::keepScreenOn): invoking it calls the named one-argument method on its receiver.
package A;

import java.lang.reflect.Method;

public final class E0_2 implements b4.c_2 {
    public final Object receiver;
    public final String name;
    public final int kind;

    public E0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object b(Object argument) {
        try {
            // The signature given to the constructor is ignored: the first public one-argument
            // method with this name is called, whatever its parameter type.
            for (Method method : receiver.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1) {
                    method.invoke(receiver, argument);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
        throw new IllegalStateException("no method " + name);
    }
}
