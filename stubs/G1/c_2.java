// SKELETON
package G1;

public class c_2 {
}
