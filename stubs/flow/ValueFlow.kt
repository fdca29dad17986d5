// Stands in for kotlinx.coroutines.flow.StateFlow (renamed).
package flow

interface ValueFlow<T> : kotlinx.coroutines.flow.StateFlow<T>
