// SKELETON
package R1;

public class b_2 {
}
