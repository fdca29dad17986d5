// Stands in for media3's UnrecognizedInputFormatException (minified J1.n0_2), wrapping the real one in a cause chain.
package J1;

import java.io.IOException;

public class n0_2 extends IOException {
    public final Throwable real;

    public n0_2(Throwable real, Throwable cause) {
        super(real.getMessage(), cause);
        this.real = real;
    }
}
