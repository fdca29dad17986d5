// Stands in for coil-compose's AsyncImagePainter.State.Success (minified f3.g).
package f3;

public final class g extends h_2 {
    public final coil.request.SuccessResult result;

    public g(coil.request.SuccessResult result) {
        this.result = result;
    }
}
