// Stands in for coil.request.ImageRequest (minified o3.i_2).
package o3;

public class i_2 {
    public final coil.request.ImageRequest real;

    public i_2(coil.request.ImageRequest real) {
        this.real = real;
    }
}
