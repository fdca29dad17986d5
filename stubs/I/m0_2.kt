// Stands in for androidx.compose.runtime.ProduceStateScope (minified).
package I

interface m0_2<T> : androidx.compose.runtime.ProduceStateScope<T>
