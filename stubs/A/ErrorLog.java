// Stands in for an R8 outline class (renamer's name A.ErrorLog): a caught error goes to the crash reporter.
package A;

public final class ErrorLog extends outline.Outlined {
    private ErrorLog() {
    }

    public static void record(Throwable error, String prefix, Object reporter, String tag) {
        logCaught(error, prefix, reporter, tag);
    }
}
