/*
 * Replaces sensitive parts of free text with placeholders such as [url], [host], ?[query] and
 * [ip], while redactPaths rewrites filesystem paths separately. redactSensitive runs its patterns
 * one after another, each on the result of the one before, so an earlier pattern shapes what the
 * later ones can still find.
 */
package app.crash;

import kotlin.jvm.internal.Intrinsics;

/** Masks endpoints, credentials, hosts, IPs and paths in text. */
public abstract class Redactor {
    /**
     * Needs a scheme of 2 to 16 characters, starting with a letter, before "://".
     */
    public static final k4.h_2 urlPattern = new k4.h_2("\\b[a-zA-Z][a-zA-Z0-9+.\\-]{1,15}://[^\\s\"'<>]+");
    public static final k4.h_2 credentialPattern = new k4.h_2("(?i)\\b(user(?:name)?|pass(?:word)?|pwd|token|access_token|api_key|key|auth|sig|signature)=[^&\\s\"'<>]*");
    /**
     * The lookarounds stop a match inside a longer dotted number: "1.2.3.4.5" is not taken as an
     * address.
     */
    public static final k4.h_2 ipv4Pattern = new k4.h_2("(?<![\\d.])(?:\\d{1,3}\\.){3}\\d{1,3}(?![\\d.])");
    public static final k4.h_2 ipv6Pattern = new k4.h_2("(?i)(?<![\\w:])(?:(?:[0-9a-f]{1,4}:){3,7}[0-9a-f]{1,4}|(?:[0-9a-f]{1,4}(?::[0-9a-f]{1,4}){0,6})?::(?:[0-9a-f]{1,4}(?::[0-9a-f]{1,4}){0,6})?)(?![\\w:])");
    /**
     * Matches only a dotted name followed by a port of 2 to 5 digits, such as
     * "example.com:8080/live". The lookbehind skips names that come right after "(", a word
     * character or a dot.
     */
    public static final k4.h_2 hostPortPattern = new k4.h_2("(?i)(?<![(\\w.])(?:[a-z0-9-]+\\.)+[a-z]{2,}:\\d{2,5}(?:/[^\\s\"'<>]*)?");
    /**
     * The '?' must follow a non-space character, so a question mark standing alone in prose is not
     * matched.
     */
    public static final k4.h_2 queryPattern = new k4.h_2("(?<=\\S)\\?[\\w%.\\-\\[\\]]+=[^\\s\"'<>]*");
    /** A host name, with an optional port, after "to ", "from " or "@". */
    public static final k4.h_2 emailPattern = new k4.h_2("(?i)(\\bto |\\bfrom |@)(?:[a-z0-9-]+\\.)+[a-z]{2,}(?::\\d+)?");
    /** A value given after "host" or "hostname", quoted or after '=' or ':'. */
    public static final k4.h_2 hostPattern = new k4.h_2("(?i)(host|hostname)( ?[\"'=:]\\s*)[^\\s\"',)]+");
    public static final k4.h_2 apiPathPattern = new k4.h_2("/(live|movie|series|timeshift)/[^/\\s]+/[^/\\s]+/");
    /**
     * Group 1 captures the last segment after the final slash. The lookbehind stops a match from
     * starting right after a word character, a dot or another slash.
     */
    public static final k4.h_2 filePathPattern = new k4.h_2("(?<![\\w./])/(?:[\\w.~+=@%-]+/)+([\\w.~+=@%!-]*)");

    /** Rewrites slash-separated filesystem paths in s. */
    public static String redactPaths(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (s.length() == 0) {
            return s;
        }
        CrashFunction transform = new CrashFunction(10);
        return filePathPattern.f(s, transform);
    }

    /**
     * Redacts endpoints, credentials, hosts, IPs, query strings, and api paths.
     */
    public static String redactSensitive(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (s.length() == 0) {
            return s;
        }
        String afterUrl = urlPattern.g(s, "[url]");
        String afterHost = hostPortPattern.g(afterUrl, "[host]");
        String afterQuery = queryPattern.g(afterHost, "?[query]");
        CrashFunction credentialFn = new CrashFunction(6);
        String afterCredential = credentialPattern.f(afterQuery, credentialFn);
        CrashFunction apiPathFn = new CrashFunction(7);
        String afterApiPath = apiPathPattern.f(afterCredential, apiPathFn);
        CrashFunction emailFn = new CrashFunction(8);
        String afterEmail = emailPattern.f(afterApiPath, emailFn);
        String afterIpv4 = ipv4Pattern.g(afterEmail, "[ip]");
        String afterIpv6 = ipv6Pattern.g(afterIpv4, "[ip]");
        CrashFunction hostFn = new CrashFunction(9);
        return hostPattern.f(afterIpv6, hostFn);
    }
}
