// Stands in for androidx.compose.foundation.gestures.ScrollingLogic (minified r.m0_2): a scrollable state's deltas along its orientation.
package r

class m0_2(@JvmField val a: f0_2, @JvmField val orientation: P_2, @JvmField val reverseDirection: Boolean) {
    /** toFloat(offset): the offset's part along the orientation. */
    fun f(offset: Long): Float =
        if (orientation == P_2.Horizontal) Float.fromBits((offset shr 32).toInt()) else Float.fromBits(offset.toInt())

    /** reverseIfNeeded(value). */
    fun c(value: Float): Float = if (reverseDirection) -value else value

    /** toOffset(value): an Offset along the orientation. */
    fun g(value: Float): Long = if (orientation == P_2.Horizontal) e4.a_2.c(value, 0f) else e4.a_2.c(0f, value)

    /** doFlingAnimation(available): the velocity left over; nothing flings without measuring, so all of it. */
    suspend fun b(available: Long): O0.o_2 = O0.o_2(available)
}
