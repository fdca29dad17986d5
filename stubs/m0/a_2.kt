// Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection (minified m0.a_2): by default it consumes nothing.
package m0

interface a_2 {
    /** onPostFling(consumed, available): the velocity consumed. */
    suspend fun e(consumed: Long, available: Long): O0.o_2 = O0.o_2(0L)

    /** onPostScroll(source, consumed, available): the offset consumed. */
    fun k0(source: Int, consumed: Long, available: Long): Long = 0L
}
