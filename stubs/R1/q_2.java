// Stands in for media3's ExtractorOutput (minified R1.q_2): j(id, type) gives a track output.
package R1;

public interface q_2 {
    I_2 j(int id, int type);
}
