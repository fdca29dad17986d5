/*
 * A stateless node operation whose apply ignores the snapshot, writer and context and acts only on
 * the applier's current node.
 */
package app.compose

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.node.UiApplier
import changes.EpgStatsSnapshot
import runtime.ComposeContext

// ── NodeLifecycleOp ───────────────────────────────────────────────────────────
// Notifies the applier's current node through its lifecycle callback.
object NodeLifecycleOp : NodeOp(0, 0, 3) {
    /**
     * The applier's current node must implement ComposeNodeLifecycleCallback, or the cast throws
     * ClassCastException.
     */
    override fun apply(m: EpgStatsSnapshot, applier: UiApplier, writer: SlotWriter, s: ComposeContext) {
        (applier.c() as ComposeNodeLifecycleCallback).b()
    }
}
