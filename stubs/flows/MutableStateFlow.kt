// Stands in for kotlinx.coroutines.flow.MutableStateFlow (renamed).
package flows

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
