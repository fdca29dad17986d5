package app.playlist;

/**
 * Records an error code, its message, and whether retrying may help.
 */
public final class ErrorInfo {
    public final int code;
    public final String message;
    public final boolean retryable;

    public ErrorInfo(int i, String msg, boolean z) {
        this.message = msg;
        this.retryable = z;
        this.code = i;
    }
}
