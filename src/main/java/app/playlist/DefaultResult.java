/*
 * A stateless singleton PlaylistUtils subclass used as the default result.
 */
package app.playlist;

public final class DefaultResult extends PlaylistUtils {
    public static final DefaultResult INSTANCE = new DefaultResult();
}
