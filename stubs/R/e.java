// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder.
package R;

import androidx.compose.runtime.ComposerImpl;

public interface e {
    /** removeState(key). */
    void a(Object key);

    /** SaveableStateProvider(key, content): content (a composable lambda) composed under key. */
    void f(Object key, Object content, ComposerImpl composer, int changed);
}
