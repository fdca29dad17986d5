// Stands in for coil.compose.AsyncImagePainter.State.Error (readable label): response is the failed request's result.
package app.images;

public final class LoadError {
    public final Response response;

    public LoadError(coil.request.ErrorResult result) {
        this.response = new Response(result.getThrowable());
    }

    /** coil.request.ErrorResult: why the image didn't load. */
    public static final class Response {
        public final Throwable throwable;

        Response(Throwable throwable) {
            this.throwable = throwable;
        }
    }
}
