// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the renamer's readable name layout.MeasurePolicy.
package layout;

public interface MeasurePolicy {
}
