// SKELETON
package G1;

public class u_2 {
}
