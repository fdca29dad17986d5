// Stands in for media3's MediaItem.ClippingConfiguration.Builder (minified R1.s, the same builder as R1.t_2).
package R1;

public class s extends t_2 {
}
