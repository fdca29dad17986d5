// Stands in for kotlin.jvm.internal.Ref.IntRef (element is j).
package c4;

public class u_2 implements java.io.Serializable {
    public int j;

    public u_2() {
    }

    public u_2(int unused) {
    }

    public String toString() {
        return String.valueOf(j);
    }
}
