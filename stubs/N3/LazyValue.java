// Stands in for kotlin.Lazy (readable label).
package N3;

public interface LazyValue extends kotlin.Lazy<Object> {
}
