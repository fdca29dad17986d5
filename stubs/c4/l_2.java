// Stands in for kotlin.jvm.internal.Lambda (minified).
package c4;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
