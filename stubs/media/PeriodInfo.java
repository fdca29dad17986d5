// Stands in for media3's Timeline.Period (readable label under media).
package media;

public class PeriodInfo {
    public final androidx.media3.common.Timeline.Period real = new androidx.media3.common.Timeline.Period();
}
