/*
 * Adapts a two-argument function to java.util.function.BiFunction, with kind choosing the cast: 0
 * means RetryBackoff and any other value a function giving an Integer (a CrashLambda). A kind that
 * does not match the stored function fails with ClassCastException when apply runs.
 */
package app.playlist;

import kotlin.jvm.functions.Function2;

import java.util.function.BiFunction;

public final class FunctionAdapter implements BiFunction {
    public final int kind;
    public final Function2 function;

    public FunctionAdapter(Function2 function2, int kind) {
        this.kind = kind;
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return (BackoffEntry) ((RetryBackoff) this.function).invoke(obj, obj2);
            default:
                return (Integer) this.function.invoke(obj, obj2);
        }
    }
}
