// Stands in for kotlinx.coroutines.flow.MutableStateFlow (minified), and is each renamed form of it: i = compareAndSet.
package o4

interface P_2<T> : flow.MutableStateFlow<T>, flows.MutableStateFlow<T>, flow.ValueFlow<T>, flow.ReadableFlow<T> {
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)

    override fun updateState(expect: Any?, update: T): Boolean = k(expect, update)
}
