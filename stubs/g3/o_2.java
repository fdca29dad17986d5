// SKELETON
package g3;

public class o_2 {
}
