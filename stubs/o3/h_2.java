// SKELETON
package o3;

public class h_2 {
}
