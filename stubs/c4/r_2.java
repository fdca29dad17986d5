// Stands in for kotlin.jvm.internal.Ref.BooleanRef (element is j).
package c4;

public class r_2 implements java.io.Serializable {
    public boolean j;

    public r_2() {
    }

    public r_2(int unused) {
    }

    public String toString() {
        return String.valueOf(j);
    }
}
