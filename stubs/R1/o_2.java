// Stands in for media3's Extractor (minified R1.o_2).
package R1;

public interface o_2 extends androidx.media3.extractor.Extractor {
}
