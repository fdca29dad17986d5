/*
 * Sorts provider failures into refused and other errors and builds user-facing messages. A status
 * code comes from an HttpException or is parsed from an "HTTP nnn" message. Codes 401, 403, 451
 * and 511 count as refused. Refused playlist ids go into a shared concurrent set, and
 * statusMessage and refreshFailureMessage build the texts shown for expired, refused or failed
 * refreshes.
 */
package app.playlist;

import app.crash.DecodeException;
import app.util.PrefsWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProviderErrors {
    /**
     * Finds the first "HTTP " followed by exactly three digits and captures the digits.
     */
    public static final Regex HTTP_STATUS_PATTERN = new Regex("HTTP (\\d{3})");
    public static final Set<Integer> refusedStatuses = O3.I_2.a0(new Integer[]{401, 403, 451, 511});
    /**
     * Concurrent set of playlist ids; adding an id that is already there has no effect.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> refusedPlaylistIds = ConcurrentHashMap.newKeySet();

    public static Integer parseHttpStatus(String message) {
        String group;
        // A null message is searched as empty text and so yields null.
        MatchResult match = HTTP_STATUS_PATTERN.find(message == null ? "" : message, 0);
        if (match == null || (group = match.getGroupValues().get(1)) == null) {
            return null;
        }
        return k4.r_2.z0(group);
    }

    public static boolean isRefused(Exception exception) {
        HttpException httpException;
        if (exception instanceof HttpException) {
            httpException = (HttpException) exception;
        } else {
            httpException = null;
        }
        // An HttpException's own code wins over the message text. Otherwise "HTTP 403 Forbidden"
        // parses to 403, which counts as refused.
        return isRefusedStatus(httpException != null ? Integer.valueOf(httpException.statusCode) : parseHttpStatus(exception.getMessage()));
    }

    public static boolean isRefusedStatus(Integer status) {
        return status != null && refusedStatuses.contains(status);
    }

    public static void markRefused(String playlistId) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        refusedPlaylistIds.add(playlistId);
    }

    public static String statusMessage(ProviderStatus status, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Branches on the enum position: 0 (OK) gives null, 1 gives the expired text, 2 gives the
        // refused text, and any other position throws DecodeException. Reordering ProviderStatus
        // changes the mapping.
        int ordinal = status.ordinal();
        String message;
        if (ordinal != 0) {
            String prefix;
            String suffix;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new DecodeException(0);
                }
                prefix = "Your provider isn't accepting ";
                suffix = " right now (the subscription may have expired). Check with your provider.";
            } else {
                prefix = "Your ";
                suffix = " subscription has expired. Renew it with your provider, then refresh the playlist.";
            }
            message = PrefsWriter.concat(prefix, name, suffix);
        } else {
            message = null;
        }
        return message;
    }

    public static String refreshFailureMessage(String name, String error) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Refused codes found in the error text reuse the refused wording. Anything else, such as
        // "HTTP 500", becomes "name: couldn't refresh (summary)".
        return isRefusedStatus(parseHttpStatus(error))
                ? PrefsWriter.concat("Your provider isn't accepting ", name,
                " right now (the subscription may have expired). Check with your provider.")
                : name + ": couldn't refresh (" + ErrorMessages.sanitize(error) + ")";
    }
}
