// Stands in for coil's ResourceMetadata (minified g3.o_2): c the density; an a.a_2, the type WorkTask reads metadata as.
package g3;

public class o_2 extends a.a_2 {
    public final int c;

    public o_2(int density) {
        c = density;
    }
}
