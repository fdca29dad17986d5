// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the renamer's readable name measure.MeasurePolicy.
package measure;

public interface MeasurePolicy {
}
