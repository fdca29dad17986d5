// Stands in for kotlin.text.Regex (readable label; every k4.h_2 is one).
package text;

public interface Regex {
}
