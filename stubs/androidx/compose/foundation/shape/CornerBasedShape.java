// Stand-in for androidx.compose.foundation.shape.CornerBasedShape.
package androidx.compose.foundation.shape;

/**
 * Keeps only a name, unlike the library's CornerBasedShape, which holds four corner sizes and
 * builds the outline.
 */
public abstract class CornerBasedShape extends b0.Shape {
    protected CornerBasedShape(String name) {
        super(name);
    }
}
