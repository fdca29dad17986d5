// Stands in for androidx.compose.runtime.changelist's ObjectParameter equality (a value class of the argument index) under the readable name app.sports.isSameValue.
package app.sports

/** ObjectParameter equals: the same argument index. */
infix fun Int.isSameValue(other: Int): Boolean = this == other
