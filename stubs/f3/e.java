// Stands in for coil-compose's AsyncImagePainter.State.Error (minified f3.e): b.c is the failure.
package f3;

public final class e extends h_2 {
    public final Result b;

    public e(coil.request.ErrorResult result) {
        b = new Result(result.getThrowable());
    }

    /** The error result: c is its throwable. */
    public static final class Result {
        public final Throwable c;

        Result(Throwable c) {
            this.c = c;
        }
    }
}
