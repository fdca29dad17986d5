// Stands in for okhttp3's RealCall (minified y4.j_2): f() executes, d() cancels; equal when the real call is the same.
package y4;

import java.io.IOException;

public class j_2 {
    public final okhttp3.Call real;

    public j_2(okhttp3.Call real) {
        this.real = real;
    }

    public final u4.A_2 f() throws IOException {
        return new u4.A_2(real.execute());
    }

    public final u4.A_2 execute() throws IOException {
        return f();
    }

    public final void d() {
        real.cancel();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
