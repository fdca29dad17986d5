/*
 * What this run of the app has switched on: flag tells whether the licence carries DVR, and the
 * settings show the DVR section while it does.
 */
package app.config;

import app.license.LicenseManager;

public final class RuntimeConfig {
    public static final RuntimeConfig current = new RuntimeConfig();

    public final kotlinx.coroutines.flow.StateFlow flag = LicenseManager.dvrEnabledFlow;

    private RuntimeConfig() {
    }
}
