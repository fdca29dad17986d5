/*
 * How a guide source is named in the settings: the host its URL points at.
 */
package app.screens;

import app.playlist.HostBlockTracker;

public final class EpgLabels {
    private EpgLabels() {
    }

    /** The URL's host without credentials, or the URL itself when it names none. */
    public static String format(String url) {
        String host = HostBlockTracker.hostKey(url);
        return host != null ? host : url;
    }
}
