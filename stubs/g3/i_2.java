// Stands in for coil's ExifInterfaceInputStream (minified g3.i_2).
package g3;

import java.io.FilterInputStream;
import java.io.InputStream;

public class i_2 extends FilterInputStream {
    public i_2(InputStream in) {
        super(in);
    }
}
