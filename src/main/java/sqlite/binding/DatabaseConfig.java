/*
 * Immutable holder for the inputs used to open a database: an Android Context, a name, an n_2
 * callback, and the flags allowDataLossOnRecovery and useNoBackupDirectory.
 */
package sqlite.binding;

import A1.n_2;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final n_2 callback;
    public final boolean allowDataLossOnRecovery;
    public final boolean useNoBackupDirectory;

    /**
     * Values are stored exactly as given, with no null checks.
     */
    public DatabaseConfig(Context context, String name, n_2 callback, boolean allowDataLossOnRecovery, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
