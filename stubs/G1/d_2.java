// SKELETON
package G1;

public class d_2 {
}
