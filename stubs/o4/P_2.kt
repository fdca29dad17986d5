// Stands in for kotlinx.coroutines.flow.MutableStateFlow (minified), and is each renamed form of it: i = compareAndSet.
package o4

abstract class P_2<T> : flow.MutableStateFlow<T>, flows.MutableStateFlow<T>, flow.ValueFlow<T>, flow.ReadableFlow<T> {
    /** The flow itself, under the names the files read a state holder's flow by (as o4.A_2.j). */
    @JvmField val j: P_2<T> = this
    @JvmField val flow: P_2<T> = this
    @JvmField val source: P_2<T> = this
    @JvmField val state: P_2<T> = this
    @JvmField val stateFlow: P_2<T> = this

    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)

    /** set(value) = setValue. */
    fun set(value: T) {
        this.value = value
    }

    override fun updateState(expect: Any?, update: T): Boolean = k(expect, update)
}
