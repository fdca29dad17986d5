// Stands in for kotlin.jvm.internal.Ref.BooleanRef (readable label).
package c4;

public class BooleanRef extends c4.r_2 {
    public BooleanRef() {
    }

    public BooleanRef(int unused) {
    }
}
