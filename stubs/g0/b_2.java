// Stand-in for androidx.compose.ui.graphics.painter.Painter (nothing is drawn).
package g0;

public class b_2 {
}
