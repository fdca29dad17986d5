// Stand-in for androidx.compose.ui.ZIndexNode (w: the z-index).
package U;

public class s extends n_2 {
    public float w;
}
