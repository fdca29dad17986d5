// Stands in for kotlinx.coroutines.flow.StateFlow (renamed).
package flow

interface ReadableFlow<T> : kotlinx.coroutines.flow.StateFlow<T>
