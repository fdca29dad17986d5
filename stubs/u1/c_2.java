// Stands in for media3's DataSource as a transfer source (minified u1.c_2).
package u1;

public class c_2 {
    public final androidx.media3.datasource.DataSource real;

    public c_2(androidx.media3.datasource.DataSource real) {
        this.real = real;
    }
}
