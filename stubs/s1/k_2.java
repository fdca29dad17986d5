// Stands in for media3's Assertions (minified s1.k_2): b checks an argument, i checks state.
package s1;

public final class k_2 {
    public static void b(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    public static void i(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
