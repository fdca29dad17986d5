// SKELETON
package G1;

public class q_2 {
}
