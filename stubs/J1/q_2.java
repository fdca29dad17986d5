// SKELETON
package J1;

public class q_2 {
}
