/*
 * Collects integers as keys of a SparseBooleanArray and wraps them in l_2 when built, with the
 * built flag guarding add and build. The same object also implements a_2 through e and k0, which
 * return zero while built is false and otherwise read values as an m0_2.
 */
package app.bits

import O0.o_2
import android.util.SparseBooleanArray
import m0.a_2
import p1.l_2
import r.m0_2
import s1.k_2

class IntSetBuilder : a_2 {

    @JvmField
    var built = false

    /**
     * Untyped because its content depends on the constructor: a SparseBooleanArray from the
     * no-argument one, a String from the two-argument one, and it is cast to m0_2 by e and k0.
     */
    @JvmField
    var values: Any? = null

    constructor() {
        values = SparseBooleanArray()
    }

    constructor(values: String, built: Boolean) {
        this.built = built
        this.values = values
    }

    /**
     * Leaves built false and values null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int)

    fun add(value: Int) {
        // append accepts keys in any order, and adding a value twice leaves it true.
        k_2.i(!this.built)
        (values as SparseBooleanArray).append(value, true)
    }

    fun build(): l_2 {
        k_2.i(!this.built)
        // Set before wrapping, so any later add or build call sees the set as finished.
        built = true
        return l_2(values as SparseBooleanArray)
    }

    override suspend fun e(startMs: Long, endMs: Long): o_2 {
        val durationUs: Long = if (!built) {
            0L
        } else {
            val timeline = (values as m0_2).b(endMs) as o_2
            o_2.d(endMs, timeline.a)
        }
        return o_2(durationUs)
    }

    override fun k0(periodIndexInWindow: Int, windowStartMs: Long, windowEndMs: Long): Long {
        if (!built) return 0L
        val timeline = values as m0_2
        // Nothing is passed on while the target reports it is busy.
        if (timeline.a.d()) return 0L
        // Maps the window end to a period, then through timeline.a to a containing index and
        // window, and returns g of that window.
        val lastPeriodMs = timeline.f(windowEndMs)
        val periodIndex = timeline.c(lastPeriodMs)
        val containingIndex = timeline.a.b(periodIndex)
        val containingWindow = timeline.c(containingIndex)
        return timeline.g(containingWindow)
    }
}
