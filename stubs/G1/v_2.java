// SKELETON
package G1;

public class v_2 {
}
