/*
 * Bundles the inputs for opening a database, namely the context, file name, callback and two
 * flags, into final fields that the constructor sets once.
 */
package db.config;

import A1.n_2;

import Y3.l_2;

import android.content.Context;

public final class DatabaseConfiguration {

    public final Context context;

    public final String name;

    public final n_2 callback;

    public final boolean useNoBackupDirectory;

    public final boolean allowDataLoss;

    public DatabaseConfiguration(Context context, String name, n_2 callback, boolean useNoBackupDirectory, boolean allowDataLoss) {
        // callback is passed to l_2.e with its name before any field is assigned.
        l_2.e(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLoss = allowDataLoss;
    }
}
