/*
 * Gathers regular expressions that pull the signal, abort message, stack frames and library names
 * out of native crash text. cleanLibraryName reduces a library path to a short file name made only
 * from a fixed set of characters.
 */
package app.crash;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/** Patterns for reading native crash text. */
public abstract class NativeCrashPatterns {

    /**
     * For "signal 11 (SIGSEGV), code 1 (SEGV_MAPERR)" the groups are 11, SIGSEGV, 1 and
     * SEGV_MAPERR. The code part may be missing, which leaves groups 3 and 4 unset.
     */
    public static final k4.h_2 signalPattern =
            new k4.h_2("signal (\\d+) \\((SIG[A-Z0-9]+)\\)(?:, code (-?\\d+) \\(([A-Z0-9_]+)\\))?");
    public static final k4.h_2 abortMessagePattern =
            new k4.h_2("(?m)^\\s*Abort message: '?(.*?)'?\\s*$");
    /**
     * Group 1 is the mapped path after the pc address, and group 2 is the optional text in
     * parentheses after it.
     */
    public static final k4.h_2 framePattern = new k4.h_2(
            "(?m)^\\s*(?:native: )?#\\d+\\s+pc\\s+[0-9a-fA-F]+\\s+(\\S+)(?:\\s+\\(([^)]*)\\))?");
    public static final k4.h_2 signalNamePattern =
            new k4.h_2("\\bSIG(?:SEGV|ABRT|BUS|FPE|ILL|TRAP|SYS|KILL|PIPE|STKFLT)\\b");
    public static final k4.h_2 soLibraryPattern = new k4.h_2("[A-Za-z0-9_.+\\-]{1,60}\\.so\\b");

    /** Cuts the name at '!' and '/' and keeps only letters, digits and "._+-". */
    public static String cleanLibraryName(String s) throws IOException {
        String afterBang = k4.k_2.j1(s, '!', s);
        String baseName = k4.k_2.j1(afterBang, '/', afterBang);
        StringBuilder builder = new StringBuilder();
        int length = baseName.length();
        for (int i = 0; i < length; i++) {
            char ch = baseName.charAt(i);
            if (Character.isLetterOrDigit(ch) || k4.k_2.C0("._+-", ch)) {
                ((Appendable) builder).append(ch);
            }
        }
        String cleaned = builder.toString();
        Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
        return k4.k_2.n1(80, cleaned);
    }
}
