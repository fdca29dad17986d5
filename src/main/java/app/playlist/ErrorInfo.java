package app.playlist;

/**
 * Records an error code, its message, and whether retrying may help.
 */
public final class ErrorInfo {
    public final int code;
    public final String message;
    public final boolean retryable;

    public ErrorInfo(int code, String msg, boolean retryable) {
        this.message = msg;
        this.retryable = retryable;
        this.code = code;
    }
}
