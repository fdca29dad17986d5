// Stands in for kotlin.jvm.internal.Ref.ObjectRef (readable label).
package jvm;

public class ObjectRef extends c4.w_2 {
    public ObjectRef() {
    }

    public ObjectRef(int unused) {
    }
}
