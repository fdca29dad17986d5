// Stands in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy (r0.Z_2), which XtreamClient's layout role
// implements: d getSlotsToRetain, c areCompatible.
package r0;

public interface Z_2 {
    void d(Y_2 slots);

    boolean c(Object slotId, Object reusableSlotId);
}
