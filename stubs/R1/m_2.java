// SKELETON
package R1;

public class m_2 {
}
