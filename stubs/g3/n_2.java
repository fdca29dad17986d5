// Stands in for coil's ImageSource (minified g3.n_2): b() its source, a() its metadata.
package g3;

public class n_2 {
    public final coil.decode.ImageSource real;

    public n_2(coil.decode.ImageSource real) {
        this.real = real;
    }

    public final H4.j_2 b() {
        okio.BufferedSource s = real.source();
        return new H4.j_2() {
            public long read(okio.Buffer sink, long n) throws java.io.IOException { return s.read(sink, n); }
            public okio.Timeout timeout() { return s.timeout(); }
            public void close() throws java.io.IOException { s.close(); }
        };
    }

    @SuppressWarnings("unchecked")
    public final <T> T a() {
        return (T) real.getMetadata();
    }
}
