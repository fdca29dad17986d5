// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the renamer's readable name in package v.
package v;

public interface LazyListScope extends g {
    /** item$default. */
    static void N(g scope, Object key, Object contentType, Object content, int mask) {
        scope.item(key, contentType, content);
    }

    /** items$default(scope, count, key, itemContent). */
    static void items(g scope, int count, Object key, Object itemContent, int mask) {
        scope.items(count, key, null, itemContent);
    }

    /** items$default. */
    static void P(g scope, int count, Object key, Object itemContent, int mask) {
        scope.items(count, key, null, itemContent);
    }
}
