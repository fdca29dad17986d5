// Stands in for kotlin.NoWhenBranchMatchedException (minified).
package G3;

public class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2() {
    }

    public f_2(int unused) {
    }
}
