// Stands in for compiler-generated string helpers (R8 outline, here named app.common.StringUtils): joining pieces.
package app.common;

public final class StringUtils extends outline.Outlined {
    private StringUtils() {
    }
}
