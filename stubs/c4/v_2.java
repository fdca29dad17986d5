// Stands in for kotlin.jvm.internal.Ref.LongRef (element is j).
package c4;

public class v_2 implements java.io.Serializable {
    public long j;

    public v_2() {
    }

    public v_2(int unused) {
    }

    public String toString() {
        return String.valueOf(j);
    }
}
