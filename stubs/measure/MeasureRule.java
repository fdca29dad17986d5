// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the renamer's readable name measure.MeasureRule.
package measure;

public interface MeasureRule {
}
