// SKELETON
package g3;

public class n_2 {
}
