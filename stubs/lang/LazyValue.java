// Stands in for kotlin.Lazy (readable label).
package lang;

public interface LazyValue extends kotlin.Lazy<Object> {
}
