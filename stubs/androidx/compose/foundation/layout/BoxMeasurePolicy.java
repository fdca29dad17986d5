// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: a node that stacks its children on each other.
package androidx.compose.foundation.layout;

public final class BoxMeasurePolicy implements r0.F_2 {
    public final U.g alignment;

    public BoxMeasurePolicy(U.g alignment) {
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Box";
    }
}
