// Stand-in for androidx.compose.ui.graphics.Shape (a name; nothing is drawn).
package b0;

public class Shape extends R0.j_2 implements outline.Shape {
    public final String name;

    public Shape(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
