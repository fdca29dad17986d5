// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (lazy lists compose all
// items here, so no item content is cached by type).
package androidx.compose.foundation.lazy.layout;

public class LazyLayoutItemContentFactory {
    /** getContentType(key). */
    public Object b(Object key) {
        return null;
    }
}
