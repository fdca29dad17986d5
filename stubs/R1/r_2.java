// Stands in for media3's SeekMap (minified R1.r_2).
package R1;

public interface r_2 extends androidx.media3.extractor.SeekMap {
}
