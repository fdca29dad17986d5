// SKELETON
package g3;

public class l_2 {
}
