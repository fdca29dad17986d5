// Stands in for an R8 outline of kotlin string templates: appends a value and a suffix, then builds the string.
package strings;

public final class BuilderEnd {
    public static String append(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
