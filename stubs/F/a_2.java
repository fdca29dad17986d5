// Stand-in for androidx.compose.material3.ColorScheme: colours by token, and the cached text-field colours K.
package F;

public final class a_2 {
    public final long[] colors;
    public w_2 K;

    public a_2(long[] colors) {
        this.colors = colors;
    }
}
