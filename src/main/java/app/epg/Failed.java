/*
 * Failed download state holding a message string. Equality and hash depend only on that message,
 * so two failures with identical text are equal.
 */
package app.epg;

public final class Failed extends DownloadState {
    public final String message;

    public Failed(String message) {
        super();
        // message is passed to Y3.l_2.e with its name before it is stored.
        Y3.l_2.e(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        if (!Y3.l_2.a(this.message, ((Failed) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Y3.j_2.i(new StringBuilder("Failed(message="), this.message, ")");
    }
}
