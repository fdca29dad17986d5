// Stands in for media3's CeaUtil (minified R1.b_2): e hands caption SEI data to the outputs.
package R1;

public final class b_2 {
    public static void e(long presentationTimeUs, s1.n_2 data, I_2[] outputs) {
        androidx.media3.extractor.CeaUtil.consume(presentationTimeUs, data.real, outputs);
    }
}
