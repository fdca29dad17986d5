// Stands in for kotlin.jvm.internal.Ref.IntRef (readable label).
package c4;

public class IntRef extends c4.u_2 {
    public IntRef() {
    }

    public IntRef(int unused) {
    }
}
