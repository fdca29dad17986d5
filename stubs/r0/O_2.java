// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (nothing is placed).
package r0;

public abstract class O_2 {
    public static void a(O_2 scope, P_2 placeable) {
    }

    public static void h(O_2 scope, P_2 placeable, int x, Object layerBlock, int mask) {
    }
}
