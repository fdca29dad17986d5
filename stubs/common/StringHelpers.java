// Stands in for the R8 string-template outline class under the readable name common.StringHelpers (the same as app.util.StringHelpers).
package common;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String formatCount(int count, String prefix, String suffix) {
        return app.util.StringHelpers.formatCount(count, prefix, suffix);
    }
}
