// SKELETON
package G1;

public interface m_2 {
}
