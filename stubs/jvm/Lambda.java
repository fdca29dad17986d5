// Stands in for kotlin.jvm.internal.Lambda (readable label).
package jvm;

public abstract class Lambda extends c4.l_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
