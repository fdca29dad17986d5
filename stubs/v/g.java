// Stand-in for androidx.compose.foundation.lazy.LazyListScope: collects the items of a lazy list.
package v;

public interface g {
    /** item(key, contentType, content). */
    void item(Object key, Object contentType, Object content);

    /** items(count, key, contentType, itemContent). */
    void items(int count, Object key, Object contentType, Object itemContent);

    /** item(key, contentType, content) under its other letter. */
    default void M(Object key, Object contentType, Object content) {
        item(key, contentType, content);
    }

    /** items(count, key, contentType, itemContent) under its other letter. */
    default void O(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** item$default. */
    static void N(g scope, Object key, Object contentType, Object content, int mask) {
        scope.item(key, contentType, content);
    }

    /** items$default. */
    static void P(g scope, int count, Object key, Object itemContent, int mask) {
        scope.items(count, key, null, itemContent);
    }
}
