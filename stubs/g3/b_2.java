// SKELETON
package g3;

public class b_2 {
}
