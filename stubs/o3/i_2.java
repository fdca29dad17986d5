// SKELETON
package o3;

public class i_2 {
}
