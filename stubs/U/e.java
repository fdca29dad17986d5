// Stand-in for androidx.compose.ui.Alignment.Horizontal.
package U;

public class e {
    public final String name;

    public e(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
