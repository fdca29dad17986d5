// Stands in for kotlinx.coroutines.sync.MutexImpl's lock waiter (minified): k = its owner.
package t4;

public final class b_2 {
    public Object k;
}
