/*
 * A read failure that resuming must not retry: ResumingDataSource passes it on as it is.
 */
package app.player;

import java.io.IOException;

public class NonRetryableException extends IOException {
    public NonRetryableException(String message) {
        super(message);
    }
}
