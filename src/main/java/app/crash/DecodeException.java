/*
 * Unchecked exception for decode failures; the int constructor ignores its argument and leaves
 * both message and cause null.
 */
package app.crash;

public final class DecodeException extends RuntimeException {
    public DecodeException() {
    }

    public DecodeException(int kind) {
    }

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }
}
