// SKELETON
package R1;

public class r_2 {
}
