// SKELETON
package g3;

public class i_2 {
}
