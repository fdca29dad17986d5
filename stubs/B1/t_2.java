// Stands in for media3's MediaItem.LiveConfiguration.Builder (minified B1.t_2): d min, e max playback speed.
package B1;

public class t_2 {
    public float d = androidx.media3.common.C.RATE_UNSET;
    public float e = androidx.media3.common.C.RATE_UNSET;
}
