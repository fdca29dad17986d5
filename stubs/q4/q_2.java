// Stands in for kotlinx.coroutines.internal.ScopeCoroutine (minified): k holds the parent handle.
package q4;

public abstract class q_2 {
    public volatile Object k;
}
