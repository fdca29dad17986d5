// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the renamer's readable name measure.LayoutPolicy.
package measure;

public interface LayoutPolicy {
}
