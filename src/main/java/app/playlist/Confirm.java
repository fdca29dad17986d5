/*
 * A checked backup sent from the page, waiting for OK on the TV: its one-line summary, whether it
 * replaces this TV's settings, and the parsed backup with its logins.
 */
package app.playlist;

public final class Confirm extends Outcome {
    public final String summary;
    public final boolean replace;
    public final JsonRecord record;

    public Confirm(String summary, boolean replace, JsonRecord record) {
        this.summary = summary;
        this.replace = replace;
        this.record = record;
    }

    @Override
    public String toString() {
        return "Confirm(summary=" + summary + ", replace=" + replace + ")";
    }
}
