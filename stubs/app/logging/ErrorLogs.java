// Stands in for an R8 outline class (renamer's name app.logging.ErrorLogs): a caught error goes to the crash reporter.
package app.logging;

public final class ErrorLogs {
    private ErrorLogs() {
    }

    public static void report(Throwable error, String prefix, Object reporter, String tag) {
        outline.Outlined.logCaught(error, prefix, reporter, tag);
    }
}
