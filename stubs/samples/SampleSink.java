// Stands in for media3's sample consumer (readable label): write(timeUs, sample).
package samples;

public interface SampleSink {
    void write(long timeUs, Object sample);
}
