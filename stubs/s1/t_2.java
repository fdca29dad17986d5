// Stands in for media3's Util (minified s1.t_2): a_3 is the SDK level.
package s1;

public final class t_2 {
    public static final int a_3 = androidx.media3.common.util.Util.SDK_INT;
}
