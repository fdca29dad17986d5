// Stands in for kotlin.text.Charsets (readable label; a is UTF-8).
package k4;

public final class Charsets {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
