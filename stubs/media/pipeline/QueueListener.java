// Stands in for media3's MediaPeriodQueue listener (readable label).
package media.pipeline;

public class QueueListener {
    public analytics.Bus analytics;
}
