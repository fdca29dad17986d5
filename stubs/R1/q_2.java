// SKELETON
package R1;

public class q_2 {
}
