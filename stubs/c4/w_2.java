// Stands in for kotlin.jvm.internal.Ref.ObjectRef (element is j).
package c4;

public class w_2<T> implements java.io.Serializable {
    public T j;

    public w_2() {
    }

    public w_2(int unused) {
    }

    public String toString() {
        return String.valueOf(j);
    }
}
