// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder.
package R;

public interface e {
    /** removeState(key). */
    void a(Object key);
}
