// Stands in for media3's MediaCodecInfo (minified G1.q_2): a codec name, h detached-surface support.
package G1;

public class q_2 {
    public final String a;
    public final boolean h;

    public q_2(String name, boolean detachedSurfaceSupported) {
        a = name;
        h = detachedSurfaceSupported;
    }
}
