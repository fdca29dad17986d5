// SKELETON
package g3;

public class k_2 {
}
