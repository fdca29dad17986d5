// Stands in for kotlinx.coroutines.flow.MutableStateFlow (renamed).
package flow

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
