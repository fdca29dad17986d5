// Stands in for androidx.compose.foundation.gestures' ScrollableState.scrollBy under the merged name e4.P (here with the Int delta its caller passes).
package e4

/** scrollBy(delta): the part consumed. */
suspend fun r.f0_2.P(delta: Int): Float = b(delta.toFloat())
