/*
 * Carries an HTTP status code alongside its message as an IOException.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

/**
 * Raised with a numeric status that ProviderErrors.isRefused reads directly, without parsing the
 * message.
 */
public final class HttpException extends IOException {
    public final int statusCode;

    public HttpException(int statusCode, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.statusCode = statusCode;
    }
}
