// Stands in for kotlin.jvm.internal.Reflection (minified).
package c4;

public final class x_2 {
    public static e a(Class jClass) {
        return new e(jClass);
    }
}
