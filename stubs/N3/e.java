// Stands in for kotlin.Lazy (minified; a() is isInitialized()).
package N3;

public interface e extends kotlin.Lazy<Object> {
    default boolean a() {
        return isInitialized();
    }
}
