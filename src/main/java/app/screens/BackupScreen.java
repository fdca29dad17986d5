/*
 * Screen value for the backup page, compared by type only.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

public final class BackupScreen extends Screen {
    public static final BackupScreen INSTANCE = new BackupScreen(0);
    /** The same instance under the name Java callers read. */
    public static final BackupScreen instance = INSTANCE;

    public BackupScreen(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any BackupScreen equals any other, which matches the constant hashCode. This makes
        // INSTANCE and new instances interchangeable as map keys.
        if (this != obj) {
            return (obj instanceof BackupScreen) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1751870710;
    }

    @Override
    public final String toString() {
        return "Backup";
    }
}
