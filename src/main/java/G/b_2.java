/*
 * Three constants: focused, unfocused and empty, and unfocused and not empty.
 */
package G;

public enum b_2 {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
