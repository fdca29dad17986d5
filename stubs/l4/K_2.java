// Stands in for kotlinx.coroutines.Dispatchers (minified): a = Default.
package l4;

public final class K_2 {
    public static final s4.e a = s4.e.k;
}
