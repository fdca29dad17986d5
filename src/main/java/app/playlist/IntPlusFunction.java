/*
 * Function object adding two numbers as ints; plusFunction is the shared instance. Each argument
 * is narrowed with intValue, so 2.9 counts as 2, and the sum wraps on overflow: Integer.MAX_VALUE
 * plus 1 gives Integer.MIN_VALUE.
 */
package app.playlist;

public final class IntPlusFunction extends c4.i_2 implements b4.e {
    public static final IntPlusFunction plusFunction = new IntPlusFunction(2, int.class, "plus", "plus(I)I", 0);

    public IntPlusFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int intValue2;
        intValue = ((Number) obj).intValue();
        intValue2 = ((Number) obj2).intValue();
        return Integer.valueOf(intValue + intValue2);
    }
}
