// Stands in for androidx.compose.runtime.changelist.Operation under a readable name: one change-list operation with its int and object argument counts.
package app.compose

import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.node.UiApplier
import changes.EpgStatsSnapshot
import runtime.ComposeContext

/** Operation(ints = 0, objects = 0); bit 1 of [defaults] leaves ints at 0, bit 2 objects. */
abstract class NodeOp(ints: Int, objects: Int, defaults: Int) {
    @JvmField val ints: Int = if (defaults and 1 != 0) 0 else ints
    @JvmField val objects: Int = if (defaults and 2 != 0) 0 else objects

    /** execute(arguments, applier, slots, rememberManager). */
    abstract fun apply(m: EpgStatsSnapshot, applier: UiApplier, writer: SlotWriter, s: ComposeContext)

    /** objectParamName(parameter). */
    open fun describeSlot(i: Int): String = "ObjectParameter($i)"
}
