// Stand-in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet.
package r0;

public final class Y_2 {
    public final java.util.Set<Object> j = new java.util.LinkedHashSet<>();
}
