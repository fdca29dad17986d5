/*
 * An unchecked exception offering the four standard RuntimeException constructors; uploadPending
 * throws it when an upload outcome has an unexpected ordinal.
 */
package app.crash;

public final class CrashReportException extends RuntimeException {
    public CrashReportException() {
    }

    public CrashReportException(String message) {
        super(message);
    }

    public CrashReportException(String message, Throwable cause) {
        super(message, cause);
    }

    public CrashReportException(Throwable cause) {
        super(cause);
    }
}
