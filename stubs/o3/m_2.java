// SKELETON
package o3;

public class m_2 {
}
