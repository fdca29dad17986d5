// Stands in for kotlinx.coroutines.flow.MutableStateFlow (minified), and is each renamed form of it.
package o4

interface P_2<T> : kotlinx.coroutines.flow.MutableStateFlow<T>, MutableStateFlow<T>, flow.MutableStateFlow<T>,
    flows.MutableStateFlow<T>, flow.ValueFlow<T>, flow.ReadableFlow<T>
