// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package u;

public class f_2 implements O_2, b_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    /**
     * Compose arrangements print as Arrangement#Center and the like; this prints the bare name.
     */
    @Override
    public String toString() {
        return name;
    }
}
