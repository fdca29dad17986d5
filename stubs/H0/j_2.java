// Stand-in for androidx.compose.ui.text.font.FontWeight.
package H0;

public final class j_2 {
    public static final j_2 l = new j_2(400);
    public static final j_2 m = new j_2(500);
    public static final j_2 n = new j_2(700);
    public static final j_2 o = new j_2(600);

    public final int a;

    /**
     * There is no 1..1000 range check here, unlike Compose's FontWeight.
     */
    public j_2(int weight) {
        this.a = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + a + ")";
    }
}
