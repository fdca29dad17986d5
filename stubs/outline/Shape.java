// Stand-in for androidx.compose.ui.graphics.Shape under the renamer's readable name outline.Shape (b0.Shape is one).
package outline;

public interface Shape {
}
