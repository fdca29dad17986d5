/*
 * Runs nine fixed patterns over a string in a set order, with each stage taking the previous
 * stage's output. The pattern objects are built once when the class loads. The URL, host-port,
 * query and both IP stages pass a fixed label, and the other four stages pass an EpgFlag numbered
 * 0 to 3.
 */
package app.crash;

import g4.i_2;

public abstract class SensitiveDataRedactor {
    /**
     * The scheme is a letter plus 1 to 15 scheme characters before "://". The match then runs on
     * until whitespace, a quote or an angle bracket.
     */
    public static final i_2 urlPattern = new i_2("\\b[a-zA-Z][a-zA-Z0-9+.\\-]{1,15}://[^\\s\"'<>]+");
    public static final i_2 credentialPattern = new i_2("(?i)\\b(user(?:name)?|pass(?:word)?|pwd|token|access_token|api_key|key|auth|sig|signature)=[^&\\s\"'<>]*");
    public static final i_2 ipv4Pattern = new i_2("(?<![\\d.])(?:\\d{1,3}\\.){3}\\d{1,3}(?![\\d.])");
    public static final i_2 ipv6Pattern = new i_2("(?i)(?<![\\w:])(?:(?:[0-9a-f]{1,4}:){3,7}[0-9a-f]{1,4}|(?:[0-9a-f]{1,4}(?::[0-9a-f]{1,4}){0,6})?::(?:[0-9a-f]{1,4}(?::[0-9a-f]{1,4}){0,6})?)(?![\\w:])");
    public static final i_2 hostPortPattern = new i_2("(?i)(?<![(\\w.])(?:[a-z0-9-]+\\.)+[a-z]{2,}:\\d{2,5}(?:/[^\\s\"'<>]*)?");
    /**
     * A non-space character must come right before "?", so a "?" at the start or after a space is
     * left alone.
     */
    public static final i_2 queryPattern = new i_2("(?<=\\S)\\?[\\w%.\\-\\[\\]]+=[^\\s\"'<>]*");
    public static final i_2 hostMentionPattern = new i_2("(?i)(\\bto |\\bfrom |@)(?:[a-z0-9-]+\\.)+[a-z]{2,}(?::\\d+)?");
    public static final i_2 hostParamPattern = new i_2("(?i)(host|hostname)( ?[\"'=:]\\s*)[^\\s\"',)]+");
    public static final i_2 streamPathPattern = new i_2("/(live|movie|series|timeshift)/[^/\\s]+/[^/\\s]+/");

    // Masks URLs, hosts, query strings, credentials, stream paths and IP addresses in s.
    public static String redact(String s) {
        String out = s;
        // Empty input is returned as is, without running any stage.
        if (out.length() == 0) {
            return out;
        }
        String out2 = urlPattern.g(out, "[url]");
        String out3 = hostPortPattern.g(out2, "[host]");
        String out4 = queryPattern.g(out3, "?[query]");
        String out5 = credentialPattern.f(out4, new EpgFlag(0));
        String out6 = streamPathPattern.f(out5, new EpgFlag(1));
        String out7 = hostMentionPattern.f(out6, new EpgFlag(2));
        String out8 = ipv4Pattern.g(out7, "[ip]");
        String out9 = ipv6Pattern.g(out8, "[ip]");
        return hostParamPattern.f(out9, new EpgFlag(3));
    }
}
