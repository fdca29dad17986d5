/*
 * A stateless node operation that reads an array from slot 0 of the snapshot and hands its
 * elements to the applier in array order. describeSlot names slot 0 "nodes" and leaves every other
 * index to NodeOp.
 */
package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.node.UiApplier
import app.sports.isSameValue
import changes.EpgStatsSnapshot
import runtime.ComposeContext

// ── InsertNodesOp ─────────────────────────────────────────────────────────────
// Passes every node of the "nodes" argument to the applier.
object InsertNodesOp : NodeOp(0, 1, 1) {
    override fun apply(m: EpgStatsSnapshot, applier: UiApplier, writer: SlotWriter, s: ComposeContext) {
        val nodeApplier = applier as Applier<Any?>
        // Slot 0 must hold an Array, or the cast throws ClassCastException; an empty array makes
        // no applier calls.
        for (node in m.slotAt(0) as Array<Any?>) nodeApplier.b(node)
    }
    override fun describeSlot(i: Int) =
        when { i isSameValue 0 -> "nodes"; else -> super.describeSlot(i) }
}
