// Stands in for media3's AnalyticsListener.EventTime (readable label analytics.Token), as y1.a_2 holds it.
package analytics;

public class Token extends y1.a_2 {
    public Token(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime real) {
        super(real);
    }
}
