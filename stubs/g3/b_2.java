// Stands in for coil's BitmapFactoryDecoder.ExceptionCatchingSource (minified g3.b_2): k the read error it caught.
package g3;

import java.io.IOException;

public class b_2 extends okio.ForwardingSource implements H4.j_2 {
    public Exception k;

    public b_2(okio.Source delegate) {
        super(delegate);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            k = e;
            throw e;
        }
    }
}
