/*
 * The update state while a check the user asked for is running.
 */
package app.playlist;

public final class Checking extends ContentItem {
    public static final Checking INSTANCE = new Checking();

    private Checking() {
    }

    @Override
    public String toString() {
        return "Checking";
    }
}
