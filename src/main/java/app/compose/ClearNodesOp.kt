package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.node.UiApplier
import changes.EpgStatsSnapshot
import runtime.ComposeContext
import runtime.ComposeHelpers

// ── ClearNodesOp ──────────────────────────────────────────────────────────────
// Ends the open groups up to the root, notifying the applier for each group that is a node.
object ClearNodesOp : NodeOp(0, 0, 3) {
    override fun apply(m: EpgStatsSnapshot, applier: UiApplier, writer: SlotWriter, s: ComposeContext) {
        val nodeApplier = applier as Applier<Any?>
        while ((writer.v >= 0 || writer.u <= 0) && writer.v != 0) {
            writer.D()
            val nodeCount = writer.v
            // The applier is notified only for groups that ComposeHelpers.isRemovable accepts.
            if (ComposeHelpers.isRemovable(writer.p(nodeCount), writer.b)) nodeApplier.e()
            writer.i()
        }
        // Runs once after the loop, even when the loop body never ran.
        writer.i()
    }
}
