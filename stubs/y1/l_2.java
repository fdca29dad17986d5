// Stands in for media3's PlayerId (minified y1.l_2).
package y1;

public class l_2 {
    public final androidx.media3.exoplayer.analytics.PlayerId real;

    public l_2(androidx.media3.exoplayer.analytics.PlayerId real) {
        this.real = real;
    }
}
