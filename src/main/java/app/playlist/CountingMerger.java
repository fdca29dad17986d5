/*
 * Map.merge's function for counting: the old count plus the new one (IntPlusFunction).
 */
package app.playlist;

import java.util.function.BiFunction;

public final class CountingMerger implements BiFunction<Object, Object, Object> {
    public final int variant;

    public CountingMerger(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object old, Object added) {
        return IntPlusFunction.plusFunction.invoke(old, added);
    }
}
