// SKELETON
package p1;

public class m_2 {
}
