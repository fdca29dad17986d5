// SKELETON
package g3;

public class h_2 {
}
