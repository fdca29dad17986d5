// Stands in for kotlinx.coroutines.flow.MutableStateFlow (renamed): j = setValue, k = updateState.
package o4

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    fun j(value: T) {
        this.value = value
    }

    /** Sets [update] when [expect] is null, else only when the value is still [expect]. */
    fun k(expect: Any?, update: T): Boolean {
        if (expect != null) {
            @Suppress("UNCHECKED_CAST")
            return compareAndSet(expect as T, update)
        }
        value = update
        return true
    }
}
