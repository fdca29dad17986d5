// SKELETON
package f3;

public class h_2 {
}
