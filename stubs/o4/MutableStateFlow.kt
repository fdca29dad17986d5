// Stands in for kotlinx.coroutines.flow.MutableStateFlow (renamed).
package o4

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
