// Stand-in for androidx.compose.ui.layout.MeasurePolicy: names the layout of a node (nothing is measured).
package r0;

public interface F_2 extends androidx.compose.ui.layout.MeasurePolicy, layout.MeasurePolicy, measure.MeasurePolicy,
        measure.LayoutPolicy, measure.MeasureRule {
}
