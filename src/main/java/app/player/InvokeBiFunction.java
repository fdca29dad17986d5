/*
 * Adapts PlayerHelpers.intCombiner to a BiFunction, casting its result to Integer.
 */
package app.player;

import java.util.function.BiFunction;

public final class InvokeBiFunction implements BiFunction {
    @Override
    public final Object apply(final Object o, final Object o2) {
        return (Integer) PlayerHelpers.intCombiner.invoke(o, o2);
    }
}
