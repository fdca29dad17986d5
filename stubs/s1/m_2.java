// SKELETON
package s1;

public class m_2 {
}
