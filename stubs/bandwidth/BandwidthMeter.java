// Stands in for media3's BandwidthMeter (readable label bandwidth.BandwidthMeter).
package bandwidth;

public interface BandwidthMeter extends androidx.media3.exoplayer.upstream.BandwidthMeter {
}
