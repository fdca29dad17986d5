// Stands in for kotlin.jvm.internal.Ref.DoubleRef (element is j).
package c4;

public class s implements java.io.Serializable {
    public double j;

    public s() {
    }

    public s(int unused) {
    }

    public String toString() {
        return String.valueOf(j);
    }
}
