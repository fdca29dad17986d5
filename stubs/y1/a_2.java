// Stands in for media3's AnalyticsListener.EventTime (minified y1.a_2).
package y1;

public class a_2 {
    public final androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime real;

    public a_2(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime real) {
        this.real = real;
    }
}
